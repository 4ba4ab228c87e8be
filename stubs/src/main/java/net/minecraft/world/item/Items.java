// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
	/**
	 * A plain Item here; Minecraft's air is an AirItem tied to the air block.
	 */
	public static final Item f_41852_ = item("air");
	public static final Item f_151049_ = item("amethyst_shard");
	/**
	 * Registered under the field name as its path, not Minecraft's item name.
	 */
	public static final Item f_42386_ = reg("f_42386_", new AxeItem(Tiers.IRON, 6.0F, -3.1F, new Item.Properties()));
	public static final Item f_42391_ = reg("f_42391_", new SwordItem(Tiers.IRON, 3, -2.4F, new Item.Properties()));
	public static final Item f_42428_ = reg("f_42428_", new PickaxeItem(Tiers.IRON, 1, -2.8F, new Item.Properties()));
	public static final Item f_42407_ = reg("f_42407_", new DyeableArmorItem(ArmorMaterials.LEATHER, ArmorItem.Type.HELMET, new Item.Properties()));
	public static final Item f_42408_ = reg("f_42408_", new DyeableArmorItem(ArmorMaterials.LEATHER, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final Item f_42462_ = reg("f_42462_", new DyeableArmorItem(ArmorMaterials.LEATHER, ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final Item f_42463_ = reg("f_42463_", new DyeableArmorItem(ArmorMaterials.LEATHER, ArmorItem.Type.BOOTS, new Item.Properties()));
	/**
	 * Each of these is a plain Item with default properties, whatever kind of item Minecraft makes
	 * for this field.
	 */
	public static final Item f_151050_ = item("f_151050_");
	public static final Item f_151051_ = item("f_151051_");
	public static final Item f_151052_ = item("f_151052_");
	public static final Item f_151053_ = item("f_151053_");
	public static final Item f_151079_ = item("f_151079_");
	public static final Item f_220224_ = item("f_220224_");
	public static final Item f_41952_ = item("f_41952_");
	public static final Item f_41953_ = item("f_41953_");
	public static final Item f_42383_ = item("f_42383_");
	public static final Item f_42385_ = item("f_42385_");
	public static final Item f_42405_ = item("f_42405_");
	public static final Item f_42406_ = item("f_42406_");
	public static final Item f_42410_ = item("f_42410_");
	public static final Item f_42413_ = item("f_42413_");
	public static final Item f_42415_ = item("f_42415_");
	public static final Item f_42416_ = item("f_42416_");
	public static final Item f_42417_ = item("f_42417_");
	public static final Item f_42436_ = item("f_42436_");
	public static final Item f_42450_ = item("f_42450_");
	public static final Item f_42451_ = item("f_42451_");
	public static final Item f_42454_ = item("f_42454_");
	public static final Item f_42464_ = item("f_42464_");
	public static final Item f_42465_ = item("f_42465_");
	public static final Item f_42466_ = item("f_42466_");
	public static final Item f_42467_ = item("f_42467_");
	public static final Item f_42469_ = item("f_42469_");
	public static final Item f_42484_ = item("f_42484_");
	public static final Item f_42485_ = item("f_42485_");
	public static final Item f_42486_ = item("f_42486_");
	public static final Item f_42534_ = item("f_42534_");
	public static final Item f_42579_ = item("f_42579_");
	public static final Item f_42580_ = item("f_42580_");
	public static final Item f_42581_ = item("f_42581_");
	public static final Item f_42582_ = item("f_42582_");
	public static final Item f_42587_ = item("f_42587_");
	public static final Item f_42601_ = item("f_42601_");
	public static final Item f_42619_ = item("f_42619_");
	public static final Item f_42620_ = item("f_42620_");
	public static final Item f_42654_ = item("f_42654_");
	public static final Item f_42658_ = item("f_42658_");
	public static final Item f_42659_ = item("f_42659_");
	public static final Item f_42677_ = item("f_42677_");
	public static final Item f_42718_ = item("f_42718_");
	public static final Item f_42732_ = item("f_42732_");
	private static Item item(String name) { return reg(name, new Item(new Item.Properties())); }
	private static Item reg(String name, Item item) { return BuiltInRegistries.f_257033_.register(ResourceLocation.withDefaultNamespace(name), item); }
}
