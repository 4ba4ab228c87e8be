// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import com.google.common.collect.*;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.Util;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class Item implements ItemLike {
	private final int maxDamage;
	private String descriptionId;
	public Item(Properties properties) { this.maxDamage = properties.durability; }
	public Item m_5456_() { return this; }
	public int m_41462_() { return maxDamage; }
	public int m_6473_() { return 0; }
	public boolean m_6832_(ItemStack toRepair, ItemStack repair) { return false; }
	public String m_5524_() {
		if (descriptionId == null) descriptionId = Util.m_137492_("item", BuiltInRegistries.f_257033_.m_7981_(this));
		return descriptionId;
	}
	public Component m_41466_() { return Component.m_237115_(m_5524_()); }
	public Component m_7626_(ItemStack stack) { return Component.m_237115_(m_5524_()); }
	public void m_7373_(ItemStack stack, Level level, List<Component> list, TooltipFlag flag) { }
	public ItemStack m_7968_() { return new ItemStack(this); }
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { return ImmutableMultimap.of(); }
	public void initializeClient(Consumer<IClientItemExtensions> consumer) { }
	/**
	 * Includes the namespace; Minecraft's gives only the path.
	 */
	public String toString() { return String.valueOf(BuiltInRegistries.f_257033_.m_7981_(this)); }

	public static class Properties {
		int durability;
		/**
		 * Rarity is dropped; Minecraft stores it on the item.
		 */
		public Properties m_41497_(Rarity rarity) { return this; }
		/**
		 * Minecraft also caps the stack size at one; this stub has none.
		 */
		public Properties durability(int durability) { this.durability = durability; return this; }
	}
}
