// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.level.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final PoiManager poiManager = new PoiManager(this);
	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) { super(dimension, false); this.server = server; server.addLevel(this); }
	public ServerLevel() { this(new MinecraftServer(), Level.OVERWORLD); }
	public MinecraftServer m_7654_() { return server; }
	public PoiManager m_8904_() { return poiManager; }
	public void setBlock(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) { super.setBlock(pos, state); poiManager.onBlockChanged(pos, state); }
}
