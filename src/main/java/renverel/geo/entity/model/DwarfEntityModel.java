/*
 * Geckolib model for the dwarf: it names the geometry, texture and animation files and adds
 * code-driven poses on top of the file animations. Each frame setCustomAnimations turns the head
 * to the entity's look angles, swings the legs in opposite directions and poses the arms from
 * GeoControllersUtil swings. The static helpers put two arm bones into an overhead swing and add
 * an idle sway, and they can be called separately from the per-frame pose.
 */
package renverel.geo.entity.model;

import renverel.entity.DwarfEntity;
import renverel.utils.GeoControllersUtil;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class DwarfEntityModel extends GeoModel<DwarfEntity> {
	@Override
	public ResourceLocation getModelResource(DwarfEntity geoAnimatable) {
		return ResourceLocation.fromNamespaceAndPath("renverel", "geo/entity/dwarf.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DwarfEntity geoAnimatable) {
		return ResourceLocation.fromNamespaceAndPath("renverel", "textures/entity/dwarf/dwarf.png");
	}

	@Override
	public ResourceLocation getAnimationResource(DwarfEntity geoAnimatable) {
		return ResourceLocation.fromNamespaceAndPath("renverel", "animations/entity/dwarf.animation.json");
	}

	/**
	 * Fixed tuning values; the arms reuse the leg speed so that arms and legs swing at the same
	 * rate, while each gets its own amplitude.
	 */
	protected float getLegsSpeed(DwarfEntity dwarf) {return 0.5F;}
	protected float getLegsAmount(DwarfEntity dwarf) {return 0.4F;}
	protected float getArmsSpeed(DwarfEntity dwarf) {return this.getLegsSpeed(dwarf);}
	protected float getArmsAmount(DwarfEntity dwarf) {return 0.6F;}

	@Override
	public void setCustomAnimations(DwarfEntity dwarf, long instanceId, AnimationState<DwarfEntity> animationState) {
		// Bones are looked up by name in the geometry file and are null when absent, which is why
		// each one is checked before use.
		final CoreGeoBone head = this.getAnimationProcessor().getBone("head");
		final CoreGeoBone left_leg = this.getAnimationProcessor().getBone("left_leg_swing");
		final CoreGeoBone right_leg = this.getAnimationProcessor().getBone("right_leg_swing");
		final CoreGeoBone left_arm = this.getAnimationProcessor().getBone("left_arm_swing");
		final CoreGeoBone right_arm = this.getAnimationProcessor().getBone("right_arm_swing");
		final EntityModelData entityData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);

		if (head != null) {
			// degrees to radians
			head.setRotX(entityData.headPitch() * 0.017453292F);
			head.setRotY(entityData.netHeadYaw() * 0.017453292F);
			head.setRotZ(0);
		}
		// The head is posed even when a limb bone is missing; only the limb posing is skipped.
		if (left_arm == null || right_arm == null || left_leg == null || right_leg == null)
			return;
		// The legs get the same value with opposite signs, so they swing in antiphase: with
		// limbSwing 10 and limbSwingAmount 1 the argument is 10*0.5 = 5 and the scale 1*0.4 = 0.4,
		// and the two legs receive plus and minus the same result.
		left_leg.setRotX((float) -(Math.sin(animationState.getLimbSwing() * getLegsSpeed(dwarf)) * (animationState.getLimbSwingAmount() * getLegsAmount(dwarf))));
		right_leg.setRotX((float) (Math.sin(animationState.getLimbSwing() * getLegsSpeed(dwarf)) * (animationState.getLimbSwingAmount() * getLegsAmount(dwarf))));

		// When m_5912_ holds, the arm on the side m_5737_ reports gets a fixed extra 1.5 rad on
		// its X rotation on top of its swing, raising it.
		if (dwarf.m_5912_()) {
			if (dwarf.m_5737_() == HumanoidArm.LEFT) {
				right_arm.setRotX(GeoControllersUtil.getLimbSwing(animationState, -.5F, .9F, getArmsSpeed(dwarf), getArmsAmount(dwarf), true));
				left_arm.setRotX(GeoControllersUtil.getLimbSwing(animationState, -.3F, .2F, getArmsSpeed(dwarf), getArmsAmount(dwarf), false) + 1.5F);
			}
			else {
				right_arm.setRotX(GeoControllersUtil.getLimbSwing(animationState, -.2F, .3F, getArmsSpeed(dwarf), getArmsAmount(dwarf), true) + 1.5F);
				left_arm.setRotX(GeoControllersUtil.getLimbSwing(animationState, -.9F, .5F, getArmsSpeed(dwarf), getArmsAmount(dwarf), false));
			}
		}
		else {
			left_arm.setRotX(GeoControllersUtil.getLimbSwing(animationState, -.9F, .5F, getArmsSpeed(dwarf), getArmsAmount(dwarf), false) + ((dwarf.m_5737_() == HumanoidArm.LEFT && dwarf.m_5912_()) ? 1 : 0));
			right_arm.setRotX(GeoControllersUtil.getLimbSwing(animationState, -.5F, .9F, getArmsSpeed(dwarf), getArmsAmount(dwarf), true) + ((dwarf.m_5737_() == HumanoidArm.RIGHT && dwarf.m_5912_()) ? 1 : 0));
		}
		// Z rotation is reset every frame so that sway added by bobModelPart in an earlier frame
		// cannot build up.
		right_arm.setRotZ(0);
		left_arm.setRotZ(0);
	}

	/**
	 * The first sine input is attackTime*π; the eased one is (1-(1-t)^2)*π, so at attackTime 0.5
	 * they are 0.5π and 0.75π. The arm on the m_5737_ side starts at -0.6π (-1.8849558) and takes
	 * the larger 2.2 swing factor, the other starts at 0 with 1.2. The Y offsets of ±0.05π
	 * (0.15707964) angle the two arms apart.
	 */
	public static void swingWeaponDown(CoreGeoBone arm1, CoreGeoBone arm2, DwarfEntity dwarf, float attackTime, float ageInTicks) {
		float swingSin = Mth.m_14031_(attackTime * 3.1415927F);
		float easedSwingSin = Mth.m_14031_((1.0F - (1.0F - attackTime) * (1.0F - attackTime)) * 3.1415927F);
		arm1.setRotZ(0);
		arm2.setRotZ(0);
		arm1.setRotY(0.15707964F);
		arm2.setRotY(-0.15707964F);
		if (dwarf.m_5737_() == HumanoidArm.RIGHT) {
			arm1.setRotX(-1.8849558F + Mth.m_14089_(ageInTicks * 0.09F) * 0.15F);
			arm2.setRotX(-0 + Mth.m_14089_(ageInTicks * 0.19F) * 0.5F);
			arm1.setRotX(arm1.getRotX() + (swingSin * 2.2F - easedSwingSin * 0.4F));
			arm2.setRotX(arm2.getRotX() + (swingSin * 1.2F - easedSwingSin * 0.4F));
		} else {
			arm1.setRotX(-0 + Mth.m_14089_(ageInTicks * 0.19F) * 0.5F);
			arm2.setRotX(-1.8849558F + Mth.m_14089_(ageInTicks * 0.09F) * 0.15F);
			arm1.setRotX(arm1.getRotX() + (swingSin * 1.2F - easedSwingSin * 0.4F));
			arm2.setRotX(arm2.getRotX() + (swingSin * 2.2F - easedSwingSin * 0.4F));
		}

		// Runs last because bobbing adds to the rotations set above instead of replacing them.
		bobArms(arm1, arm2, ageInTicks);
	}

	public static void bobArms(CoreGeoBone arm1, CoreGeoBone arm2, float ageInTicks) {
		bobModelPart(arm1, ageInTicks, 1.0F);
		// Opposite directions make the two arms sway as mirror images.
		bobModelPart(arm2, ageInTicks, -1.0F);
	}

	public static void bobModelPart(CoreGeoBone part, float ageInTicks, float direction) {
		// The Z term m_14089_(age*0.09)*0.05+0.05 is added to whatever rotation is already set, so
		// callers must set the base pose first.
		part.setRotZ(part.getRotZ() + direction * (Mth.m_14089_(ageInTicks * 0.09F) * 0.05F + 0.05F));
		part.setRotX(part.getRotX() + direction * Mth.m_14031_(ageInTicks * 0.067F) * 0.05F);
	}
}
