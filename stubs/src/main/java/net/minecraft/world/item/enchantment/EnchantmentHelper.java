// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft.world.item.enchantment;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	public static ItemStack m_220292_(RandomSource random, ItemStack stack, int level, boolean treasure) {
		// Only records the level; adds no enchantments.
		stack.m_41784_().m_128405_("EnchantmentLevel", level);
		return stack;
	}
}
