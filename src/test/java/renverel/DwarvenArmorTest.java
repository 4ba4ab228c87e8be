/*
 * Follows the dwarven chestplate from its client item extension to the GeckoLib renderer, its
 * model resources and its idle animation. It then puts the chestplate and helmet on a dwarf to
 * check the resistance totals MiscUtil reads. The renderer returned by getHumanoidArmorModel
 * carries the entity, stack and slot it was asked for, and a repeat call with the same arguments
 * returns the same instance.
 */
package renverel;

import static org.junit.jupiter.api.Assertions.*;
import java.util.List;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import org.junit.jupiter.api.Test;
import renverel.entity.DwarfEntity;
import renverel.geo.item.renderer.DwarvenArmorRenderer;
import renverel.item.armor.DwarvenArmorItem;
import renverel.registry.*;
import renverel.utils.MiscUtil;
import software.bernie.geckolib.core.animation.AnimationState;
import standin.ModLoader;

class DwarvenArmorTest {
	@Test
	void theGeckoLibArmourModelReachesTheGameThroughTheItem() {
		ModLoader.load();
		DwarvenArmorItem chestplate = (DwarvenArmorItem) DwarvenForge_Items.DWARVEN_CHESTPLATE.get();
		DwarfEntity wearer = DwarvenForge_Entities.DWARF.get().m_20615_(new ServerLevel());
		ItemStack stack = new ItemStack(chestplate);
		HumanoidModel<?> original = new HumanoidModel<>();

		HumanoidModel<?> model = IClientItemExtensions.of(chestplate).getHumanoidArmorModel(wearer, stack, EquipmentSlot.CHEST, original);
		DwarvenArmorRenderer renderer = assertInstanceOf(DwarvenArmorRenderer.class, model);
		assertSame(wearer, renderer.getCurrentEntity());
		assertSame(stack, renderer.getCurrentStack());
		assertEquals(EquipmentSlot.CHEST, renderer.getCurrentSlot());
		// The same instance comes back, so the renderer is reused rather than rebuilt on each
		// call.
		assertSame(renderer, IClientItemExtensions.of(chestplate).getHumanoidArmorModel(wearer, stack, EquipmentSlot.CHEST, original));

		var geo = renderer.getGeoModel();
		List<ResourceLocation> resources = List.of(geo.getModelResource(chestplate), geo.getAnimationResource(chestplate), geo.getTextureResource(chestplate));
		assertEquals("[renverel:geo/armor/dwarven_armor.geo.json, renverel:animations/misc/dummy.animation.json, renverel:textures/models/dwarven_armor.png]", resources.toString());
		// Each of the three resource paths must exist under assets/renverel on the test classpath.
		for (ResourceLocation r : resources) assertNotNull(getClass().getClassLoader().getResource("assets/renverel/" + r.m_135815_()), r.toString());
		var idle = chestplate.getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers().get("idle");
		// Processing once with a zero state makes the idle controller set its raw animation; the
		// name of its first stage must resolve through the chestplate's geo model.
		idle.process(new AnimationState<>(0, 0));
		assertNotNull(geo.getAnimation(chestplate, idle.getCurrentRawAnimation().getAnimationStages().get(0).animationName()));

		wearer.m_8061_(EquipmentSlot.CHEST, stack);
		wearer.m_8061_(EquipmentSlot.HEAD, new ItemStack(DwarvenForge_Items.DWARVEN_HELMET.get()));
		// Chestplate and helmet together give 0.2 magic resistance and 0.3 explosion resistance.
		assertEquals(0.2F, MiscUtil.getArmorMagicResistance(wearer), 1e-6F);
		assertEquals(0.3F, MiscUtil.getArmorExplosionResistance(wearer), 1e-6F);
	}
}
