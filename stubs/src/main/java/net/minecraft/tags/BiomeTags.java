// Stand-in for Minecraft's BiomeTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public class BiomeTags {
	public static final TagKey<Biome> f_207606_ = create("f_207606_");
	public static final TagKey<Biome> f_207607_ = create("f_207607_");
	public static final TagKey<Biome> f_207608_ = create("f_207608_");
	public static final TagKey<Biome> f_207609_ = create("f_207609_");
	public static final TagKey<Biome> f_207610_ = create("f_207610_");
	public static final TagKey<Biome> f_207611_ = create("f_207611_");
	private static TagKey<Biome> create(String name) { return TagKey.m_203882_(Registries.f_256952_, ResourceLocation.withDefaultNamespace(name)); }
}
