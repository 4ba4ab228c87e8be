// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;

public class Blocks {
	public static final Block AIR = reg("air");
	public static final Block DIRT = reg("dirt");
	public static final Block RED_BED = reg("red_bed", new BedBlock());
	public static final Block SMITHING_TABLE = reg("smithing_table");
	public static final Block SMOKER = reg("smoker");
	public static final Block CAULDRON = reg("cauldron");
	public static final Block COMPOSTER = reg("composter");
	public static final Block STONECUTTER = reg("stonecutter");
	/**
	 * Registered under the field name, not Minecraft's block name.
	 */
	public static final Block f_152496_ = reg("f_152496_");
	public static final Block f_152510_ = reg("f_152510_");
	public static final Block f_50069_ = reg("f_50069_");
	public static final Block f_50080_ = reg("f_50080_");
	public static final Block f_50122_ = reg("f_50122_");
	public static final Block f_50145_ = reg("f_50145_");
	public static final Block f_50175_ = reg("f_50175_");
	public static final Block f_50183_ = reg("f_50183_");
	public static final Block f_50222_ = reg("f_50222_");
	public static final Block f_50225_ = reg("f_50225_");
	public static final Block f_50255_ = reg("f_50255_");
	public static final Block f_50281_ = reg("f_50281_");
	public static final Block f_50334_ = reg("f_50334_");
	public static final Block f_50652_ = reg("f_50652_");
	private static Block reg(String name) { return reg(name, new Block()); }
	private static Block reg(String name, Block block) {
		ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
		BuiltInRegistries.BLOCK.register(id, block);
		// Minecraft registers block items in its Items class, not here.
		if (!name.equals("air")) BuiltInRegistries.f_257033_.register(id, new BlockItem(block, new Item.Properties()));
		return block;
	}
}
