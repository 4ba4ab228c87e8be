// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class BlockState {
	private final Block block;
	private final Map<BooleanProperty, Boolean> values = new HashMap<>();
	public BlockState(Block block) { this.block = block; }
	public Block m_60734_() { return block; }
	public boolean m_60713_(Block other) { return block == other; }
	public boolean m_204336_(TagKey<Block> tag) { return TagLoader.contains(tag, BuiltInRegistries.BLOCK.m_7981_(block)); }
	/**
	 * Unset properties read as false; Minecraft throws for a property the block lacks.
	 */
	public Boolean m_61143_(BooleanProperty property) { return values.getOrDefault(property, false); }
	public BlockState setValue(BooleanProperty property, boolean value) { BlockState s = new BlockState(block); s.values.putAll(values); s.values.put(property, value); return s; }
	public String toString() { return block + values.toString(); }
}
