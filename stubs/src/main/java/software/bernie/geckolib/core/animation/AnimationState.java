// Stand-in for GeckoLib's AnimationState.
package software.bernie.geckolib.core.animation;

import java.util.*;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.*;

public class AnimationState<T extends GeoAnimatable> {
	private final float limbSwing, limbSwingAmount;
	private final Map<DataTicket<?>, Object> data = new HashMap<>();
	AnimationController<?> controller;
	/**
	 * Only limb swing values are kept; GeckoLib's state also carries the animatable, partial tick
	 * and a movement flag.
	 */
	public AnimationState(float limbSwing, float limbSwingAmount) { this.limbSwing = limbSwing; this.limbSwingAmount = limbSwingAmount; }
	public float getLimbSwing() { return limbSwing; }
	public float getLimbSwingAmount() { return limbSwingAmount; }
	@SuppressWarnings("unchecked") public <D> D getData(DataTicket<D> ticket) { return (D) data.get(ticket); }
	public <D> void setData(DataTicket<D> ticket, D value) { data.put(ticket, value); }
	public PlayState setAndContinue(RawAnimation animation) { controller.setAnimation(animation); return PlayState.CONTINUE; }
}
