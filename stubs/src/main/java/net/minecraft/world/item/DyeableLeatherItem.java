// Stand-in for Minecraft's DyeableLeatherItem: a dyed copy keeps its dyes' colours.
package net.minecraft.world.item;

import java.util.List;

public interface DyeableLeatherItem {
	static ItemStack m_41118_(ItemStack stack, List<DyeItem> dyes) {
		ItemStack result = stack.m_41777_();
		result.m_41784_().m_128359_("Dyes", dyes.stream().map(d -> d.m_41089_().name()).toList().toString());
		return result;
	}
}
