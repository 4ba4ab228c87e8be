// Stand-in for Minecraft's Biomes.
package net.minecraft.world.level.biome;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public class Biomes {
	public static final ResourceKey<Biome> f_48215_ = key("f_48215_");
	public static final ResourceKey<Biome> f_48182_ = key("f_48182_");
	public static final ResourceKey<Biome> f_186768_ = key("f_186768_");
	public static final ResourceKey<Biome> f_48203_ = key("f_48203_");
	public static final ResourceKey<Biome> f_48157_ = key("f_48157_");
	public static final ResourceKey<Biome> f_48158_ = key("f_48158_");
	public static final ResourceKey<Biome> f_48176_ = key("f_48176_");
	public static final ResourceKey<Biome> f_186761_ = key("f_186761_");
	public static final ResourceKey<Biome> f_48202_ = key("f_48202_");
	public static final ResourceKey<Biome> f_48207_ = key("f_48207_");
	public static final ResourceKey<Biome> f_220595_ = key("f_220595_");
	public static final ResourceKey<Biome> f_151784_ = key("f_151784_");
	public static final ResourceKey<Biome> f_151785_ = key("f_151785_");
	/**
	 * Keys use the field name as path, not Minecraft's biome names.
	 */
	private static ResourceKey<Biome> key(String name) { return ResourceKey.create(Registries.f_256952_, ResourceLocation.withDefaultNamespace(name)); }
}
