// Stand-in for Minecraft's DebugPackets.
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class DebugPackets {
	public static void m_133719_(Level level, BlockPos pos) { }
}
