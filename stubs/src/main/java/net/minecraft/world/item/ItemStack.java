// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import com.google.common.collect.*;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ItemAttributeModifierEvent;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
	private final Item item;
	private int count;
	private CompoundTag tag;
	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.m_5456_(); this.count = count; }
	public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
	public boolean m_41619_() { return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0; }
	public int m_41613_() { return m_41619_() ? 0 : count; }
	public void m_41764_(int count) { this.count = count; }
	public boolean m_41782_() { return !m_41619_() && tag != null && !tag.isEmpty(); }
	public CompoundTag m_41783_() { return tag; }
	public CompoundTag m_41784_() { if (tag == null) tag = new CompoundTag(); return tag; }
	public CompoundTag m_41737_(String key) { return tag != null && tag.m_128425_(key, 10) ? tag.m_128469_(key) : null; }
	public void m_41749_(String key) { if (tag != null) tag.m_128473_(key); }
	public ItemStack m_41777_() {
		if (m_41619_()) return f_41583_;
		ItemStack copy = new ItemStack(item, count);
		if (tag != null) copy.tag = tag.copy();
		return copy;
	}
	public boolean m_150930_(Item other) { return m_41720_() == other; }
	public boolean m_204117_(TagKey<Item> tagKey) { return TagLoader.contains(tagKey, BuiltInRegistries.f_257033_.m_7981_(m_41720_())); }
	public Component m_41611_() { return m_41720_().m_7626_(this); }
	/**
	 * Ignores an AttributeModifiers tag on the stack, which in Minecraft replaces the item's own
	 * modifiers.
	 */
	public Multimap<Attribute, AttributeModifier> m_41638_(EquipmentSlot slot) {
		ItemAttributeModifierEvent event = new ItemAttributeModifierEvent(this, slot, m_41720_().m_7167_(slot));
		MinecraftForge.EVENT_BUS.post(event);
		return event.getModifiers();
	}

	/**
	 * Much shorter than Minecraft's: no hide flags, enchantments, colour or advanced lines, and no
	 * tooltip event.
	 */
	public List<Component> getTooltipLines(Player player, TooltipFlag flag) {
		List<Component> list = Lists.newArrayList();
		list.add(m_41611_());
		m_41720_().m_7373_(this, player == null ? null : player.m_9236_(), list, flag);
		// Minecraft reads Lore as a list of JSON lines; this reads one plain string.
		if (m_41782_() && m_41783_().m_128425_("display", 10)) {
			list.add(Component.m_237113_(m_41783_().m_128469_("display").m_128461_("Lore")));
		}
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			Multimap<Attribute, AttributeModifier> modifiers = m_41638_(slot);
			if (modifiers.isEmpty()) continue;
			list.add(CommonComponents.f_237098_);
			list.add(Component.m_237115_("item.modifiers." + slot.m_20751_()));
			for (var entry : modifiers.entries()) list.add(tooltipLine(entry.getValue(), entry.getKey()));
		}
		if (m_41782_() && m_41783_().m_128471_("Unbreakable")) {
			list.add(Component.m_237115_("item.unbreakable"));
		}
		return list;
	}
	/**
	 * Always the plus key with the raw amount; Minecraft also uses take or equals and scales
	 * multiply amounts by 100.
	 */
	private static Component tooltipLine(AttributeModifier modifier, Attribute attribute) {
		return Component.m_237110_("attribute.modifier.plus." + modifier.m_22217_().ordinal(), modifier.m_22218_(), Component.m_237115_(attribute.m_22087_()));
	}
	public String toString() { return m_41613_() + " " + m_41720_() + (tag != null ? tag : ""); }
}
