// Stand-in for Forge's FMLJavaModLoadingContext.
package net.minecraftforge.fml.javafmlmod;

import java.util.*;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;

public class FMLJavaModLoadingContext {
	private final String modId;
	private final EventBus modEventBus;
	private final List<ModConfig> configs = new ArrayList<>();
	public FMLJavaModLoadingContext(String modId) { this.modId = modId; this.modEventBus = new EventBus("mod:" + modId); }
	public IEventBus getModEventBus() { return modEventBus; }
	/**
	 * Only records the config in a list; no file is loaded or written.
	 */
	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.add(new ModConfig(type, spec, modId)); }
	public List<ModConfig> configs() { return configs; }
}
