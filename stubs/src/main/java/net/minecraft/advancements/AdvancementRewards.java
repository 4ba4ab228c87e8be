// Stand-in for Minecraft's AdvancementRewards.
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

public class AdvancementRewards {
	public record Builder(ResourceLocation recipe) {
		public static Builder m_10009_(ResourceLocation recipe) { return new Builder(recipe); }
	}
}
