// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;

public class Block implements ItemLike {
	private final BlockState defaultState = new BlockState(this);
	public BlockState m_49966_() { return defaultState; }
	/**
	 * Looks up the item sharing the block's id; Minecraft uses a block-to-item map.
	 */
	public Item m_5456_() { return BuiltInRegistries.f_257033_.m_7745_(BuiltInRegistries.BLOCK.m_7981_(this)); }
	public String toString() { return "Block{" + BuiltInRegistries.BLOCK.m_7981_(this) + "}"; }
}
