// Stand-in for Minecraft's Stats.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;

public class Stats {
	public static final ResourceLocation f_12940_ = ResourceLocation.withDefaultNamespace("talked_to_villager");
}
