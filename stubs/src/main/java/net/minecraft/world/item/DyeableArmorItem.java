// Stand-in for Minecraft's DyeableArmorItem.
package net.minecraft.world.item;

public class DyeableArmorItem extends ArmorItem implements DyeableLeatherItem {
	public DyeableArmorItem(ArmorMaterial material, Type type, Properties properties) { super(material, type, properties); }
}
