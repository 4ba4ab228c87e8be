/*
 * Renders dwarves through the DwarfEntityRenderer that ModLoader.load registers, then reads back
 * what that render recorded. The records are the texture chosen for each bone, the items drawn at
 * hand bones, the model scale and shadow, and the bone rotations. Assertions read these records
 * right after the render call they follow.
 */
package renverel;

import static org.junit.jupiter.api.Assertions.*;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.Test;
import renverel.entity.DwarfEntity;
import renverel.geo.entity.renderer.DwarfEntityRenderer;
import renverel.registry.*;
import software.bernie.geckolib.core.animation.RawAnimation;
import standin.ModLoader;

class GeoRenderingTest {
	DwarfEntityRenderer renderer;

	DwarfEntity dwarf() { return DwarvenForge_Entities.DWARF.get().m_20615_(new ServerLevel()); }
	void render(DwarfEntity dwarf, float limbSwing, float netHeadYaw, float headPitch) {
		renderer.render(dwarf, limbSwing, 1, netHeadYaw, headPitch, 0, new PoseStack(), new MultiBufferSource() { }, 15728880);
		// After every render, each bone texture the renderer chose must exist under
		// assets/renverel, so a bad path fails here.
		renderer.getBoneTextures().values().forEach(t -> assertNotNull(getClass().getResource("/assets/renverel/" + t.m_135815_()), t.toString()));
	}
	/**
	 * Strips the shared dwarf texture folder so assertions name only the part below it.
	 */
	String texture(String bone) { return renderer.getBoneTextures().get(bone).m_135815_().replace("textures/entity/dwarf/", ""); }
	float rot(String bone, boolean y) { var b = renderer.getGeoModel().getAnimationProcessor().getBone(bone); return y ? b.getRotY() : b.getRotX(); }

	@Test
	void theDwarfRendererDrawsPerBoneTexturesItemsScaleAndAnimations() {
		renderer = (DwarfEntityRenderer) ModLoader.load().renderers().get(DwarvenForge_Entities.DWARF.get());

		DwarfEntity warrior = dwarf();
		warrior.setIsWarrior(true);
		ItemStack axe = new ItemStack(DwarvenForge_Items.DWARVEN_AXE.get());
		warrior.m_8061_(EquipmentSlot.MAINHAND, axe);
		var held = new DwarfEntityRenderer.DrawnItem(axe, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND);
		render(warrior, 0, 0, 0);
		// A warrior's clothing bones all use the warrior texture.
		for (String bone : List.of("clothes", "helmet", "left_sleeve", "right_sleeve", "left_leg_swing", "right_leg_swing"))
			assertEquals("profession/warrior.png", texture(bone));
		assertEquals("dwarf.png", texture("level"));
		// The axe is recorded at right_hand; after setLeftHanded the same item and display context
		// move to left_hand.
		assertEquals(Map.of("right_hand", held), renderer.getBoneItems());
		warrior.setLeftHanded(true);
		render(warrior, 0, 0, 0);
		assertEquals(Map.of("left_hand", held), renderer.getBoneItems());

		DwarfEntity smith = dwarf();
		smith.m_34375_(new VillagerData(VillagerProfession.f_35598_, 1));
		smith.setBeardId("red");
		render(smith, 0, 0, 0);
		// A level-1 toolsmith gets profession clothes, the red beard texture on both the beard and
		// hair bones, and the stone level texture.
		assertEquals(List.of("profession/toolsmith.png", "beard/red.png", "beard/red.png", "profession_level/stone.png"),
				List.of(texture("clothes"), texture("beard"), texture("hair"), texture("level")));
		assertEquals(List.of(1F, 0.5F), List.of(renderer.getModelPose().scaleY(), renderer.getShadowRadius()));
		smith.setAge(-24000);
		render(smith, 0, 0, 0);
		var pose = renderer.getModelPose();
		// As a baby the model is scaled by half on each axis, the shadow drops from 0.5 to 0.25,
		// and the beard bone falls back to dwarf.png.
		assertEquals(List.of(0.5F, 0.5F, 0.5F, 0.25F), List.of(pose.scaleX(), pose.scaleY(), pose.scaleZ(), renderer.getShadowRadius()));
		assertEquals("dwarf.png", texture("beard"));

		DwarfEntity walker = dwarf();
		// Limb swing 1 with head yaw 45 and pitch 30; the head rotations come back as those angles
		// in radians.
		render(walker, 1, 45, 30);
		assertEquals(Math.toRadians(30), rot("head", false), 1e-5);
		assertEquals(Math.toRadians(45), rot("head", true), 1e-5);
		// Arms swing opposite to the leg on their own side, as GeoControllersUtil.getLimbSwing
		// negates the swing for the right arm, and the two legs mirror each other.
		assertTrue(rot("left_leg_swing", false) < 0 && rot("left_arm_swing", false) > 0 && rot("right_arm_swing", false) < 0);
		assertEquals(-rot("right_leg_swing", false), rot("left_leg_swing", false), 1e-6);

		var controllers = walker.getAnimatableInstanceCache().getManagerForId(renderer.getInstanceId(walker)).getAnimationControllers();
		assertEquals(List.of("idle"), List.copyOf(controllers.keySet()));
		// Only the idle controller exists, with one looping stage named animation.model.idle.
		assertEquals(List.of(new RawAnimation.Stage("animation.model.idle", true)), controllers.get("idle").getCurrentRawAnimation().getAnimationStages());
	}
}
