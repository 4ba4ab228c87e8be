// Stand-in for Minecraft's SuspiciousStewItem.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffect;

public class SuspiciousStewItem extends Item {
	public SuspiciousStewItem(Properties properties) { super(properties); }
	public static void m_43258_(ItemStack stack, MobEffect effect, int duration) {
		CompoundTag entry = new CompoundTag();
		entry.m_128359_("id", effect.name());
		entry.m_128405_("duration", duration);
		// Overwrites; Minecraft appends each effect to an Effects list.
		stack.m_41784_().m_128365_("Effects", entry);
	}
}
