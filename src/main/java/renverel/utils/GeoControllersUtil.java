package renverel.utils;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;

public class GeoControllersUtil {

    /**
     * Controller shared by every GeckoLib animatable of the mod: loops the idle animation of its animation file.
     */
    public static <T extends GeoAnimatable> AnimationController<T> genericIdleController(T animatable) {
        return new AnimationController<>(animatable, "idle", 10,
                state -> state.setAndContinue(RawAnimation.begin().thenLoop("animation.model.idle")));
    }

    /**
     * X rotation of an arm: swings like the legs, opposite to the leg on its own side, clamped between min and max.
     */
    public static float getLimbSwing(AnimationState<?> state, float min, float max, float speed, float amount, boolean isRightArm) {
        float swing = (float) (Math.sin(state.getLimbSwing() * speed) * (state.getLimbSwingAmount() * amount));
        return Math.max(min, Math.min(max, isRightArm ? -swing : swing));
    }
}
