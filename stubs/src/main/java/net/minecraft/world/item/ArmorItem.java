// Stand-in for Minecraft's ArmorItem.
package net.minecraft.world.item;

import com.google.common.collect.*;
import java.util.UUID;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.*;

/**
 * Has no dispenser behaviour or right-click equipping, unlike Minecraft's class.
 */
public class ArmorItem extends Item {
	private final Type type;
	private final int f_40381_;
	private final float toughness;
	protected final ArmorMaterial material;
	private final Multimap<Attribute, AttributeModifier> f_40383_;

	public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
		super(properties.durability(material.m_266425_(type)));
		this.material = material;
		this.type = type;
		this.f_40381_ = material.m_7366_(type);
		this.toughness = material.m_6651_();
		ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
		// Minecraft takes a fixed UUID per type from a table; this one is derived from the type
		// name, so the values differ.
		UUID uuid = UUID.nameUUIDFromBytes(("Armor modifier " + type).getBytes());
		builder.put(Attributes.f_22284_, new AttributeModifier(uuid, "Armor modifier", this.f_40381_, AttributeModifier.Operation.ADDITION));
		builder.put(Attributes.f_22285_, new AttributeModifier(uuid, "Armor toughness", this.toughness, AttributeModifier.Operation.ADDITION));
		if (material.m_6649_() > 0) builder.put(Attributes.f_22278_, new AttributeModifier(uuid, "Armor knockback resistance", material.m_6649_(), AttributeModifier.Operation.ADDITION));
		this.f_40383_ = builder.build();
	}
	public EquipmentSlot m_40402_() { return type.slot; }
	public ArmorMaterial m_40401_() { return material; }
	public int m_40404_() { return f_40381_; }
	public int m_6473_() { return material.m_6646_(); }
	public boolean m_6832_(ItemStack toRepair, ItemStack repair) { return material.m_6230_().test(repair); }
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { return slot == type.slot ? f_40383_ : ImmutableMultimap.of(); }

	public enum Type {
		HELMET(EquipmentSlot.HEAD), CHESTPLATE(EquipmentSlot.CHEST), LEGGINGS(EquipmentSlot.LEGS), BOOTS(EquipmentSlot.FEET);
		private final EquipmentSlot slot;
		Type(EquipmentSlot slot) { this.slot = slot; }
	}
}
