// Stand-in for Minecraft's BlockTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
	public static final TagKey<Block> f_144282_ = create("mineable/pickaxe");
	public static final TagKey<Block> f_144283_ = create("mineable/shovel");
	public static final TagKey<Block> f_13038_ = create("beds");
	private static TagKey<Block> create(String name) { return TagKey.m_203882_(Registries.BLOCK, ResourceLocation.withDefaultNamespace(name)); }
}
