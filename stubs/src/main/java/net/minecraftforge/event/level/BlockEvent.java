// Stand-in for Forge's BlockEvent.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
	private final LevelAccessor level;
	private final BlockPos pos;
	public BlockEvent(LevelAccessor level, BlockPos pos) { this.level = level; this.pos = pos; }
	public LevelAccessor getLevel() { return level; }
	public BlockPos getPos() { return pos; }

	public static class BreakEvent extends BlockEvent {
		private final Player player;
		/**
		 * No block state or experience here, unlike Forge.
		 */
		public BreakEvent(LevelAccessor level, BlockPos pos, Player player) { super(level, pos); this.player = player; }
		public Player getPlayer() { return player; }
	}

	public static class BlockToolModificationEvent extends BlockEvent {
		private final Player player;
		private final ToolAction toolAction;
		private final ItemStack heldItemStack;
		/**
		 * Forge takes a use-on context and lets listeners set the final state; not here.
		 */
		public BlockToolModificationEvent(LevelAccessor level, BlockPos pos, Player player, ItemStack held, ToolAction action) { super(level, pos); this.player = player; this.heldItemStack = held; this.toolAction = action; }
		public Player getPlayer() { return player; }
		public ToolAction getToolAction() { return toolAction; }
		public ItemStack getHeldItemStack() { return heldItemStack; }
	}
}
