// Stand-in for Forge's IClientItemExtensions.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
	java.util.Map<net.minecraft.world.item.Item, IClientItemExtensions> BY_ITEM = new java.util.HashMap<>();
	/**
	 * Reads BY_ITEM, not the item's own registered extensions.
	 */
	static IClientItemExtensions of(net.minecraft.world.item.Item item) { return BY_ITEM.getOrDefault(item, new IClientItemExtensions() { }); }
	default HumanoidModel<?> getHumanoidArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) { return original; }
}
