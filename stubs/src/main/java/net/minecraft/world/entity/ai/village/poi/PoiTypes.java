// Stand-in for Minecraft's PoiTypes.
package net.minecraft.world.entity.ai.village.poi;

import java.util.Set;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public class PoiTypes {
	public static final ResourceKey<PoiType> BUTCHER = reg("butcher", Blocks.SMOKER, 1);
	public static final ResourceKey<PoiType> CLERIC = reg("cleric", Blocks.f_50255_, 1);
	public static final ResourceKey<PoiType> FARMER = reg("farmer", Blocks.COMPOSTER, 1);
	public static final ResourceKey<PoiType> LEATHERWORKER = reg("leatherworker", Blocks.CAULDRON, 1);
	public static final ResourceKey<PoiType> MASON = reg("mason", Blocks.STONECUTTER, 1);
	public static final ResourceKey<PoiType> TOOLSMITH = reg("toolsmith", Blocks.SMITHING_TABLE, 1);
	/**
	 * Home here is only the red bed, while Minecraft's counts the head half of every bed colour.
	 */
	public static final ResourceKey<PoiType> HOME = reg("home", Blocks.RED_BED, 1);
	private static final Set<ResourceKey<PoiType>> JOB_SITES = Set.of(BUTCHER, CLERIC, FARMER, LEATHERWORKER, MASON, TOOLSMITH);
	private static ResourceKey<PoiType> reg(String name, Block block, int tickets) {
		ResourceKey<PoiType> key = ResourceKey.create(Registries.POINT_OF_INTEREST_TYPE, ResourceLocation.withDefaultNamespace(name));
		BuiltInRegistries.POINT_OF_INTEREST_TYPE.register(key.location(), new PoiType(Set.of(block), tickets));
		return key;
	}
	public static boolean isJobSite(ResourceKey<PoiType> key) { return JOB_SITES.contains(key); }
	public static Holder<PoiType> holder(ResourceKey<PoiType> key) { return Holder.of(key, BuiltInRegistries.POINT_OF_INTEREST_TYPE.m_7745_(key.location())); }
	/**
	 * Gives null when no type matches, whereas Minecraft's lookup takes a block state and returns
	 * an Optional.
	 */
	public static Holder<PoiType> forBlock(Block block) {
		for (ResourceLocation id : BuiltInRegistries.POINT_OF_INTEREST_TYPE.keySet())
			if (BuiltInRegistries.POINT_OF_INTEREST_TYPE.m_7745_(id).blocks().contains(block)) return holder(ResourceKey.create(Registries.POINT_OF_INTEREST_TYPE, id));
		return null;
	}
}
