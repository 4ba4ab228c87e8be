// Stand-in for Minecraft's TieredItem.
package net.minecraft.world.item;

public class TieredItem extends Item {
	private final Tier tier;
	public TieredItem(Tier tier, Properties properties) { super(properties.durability(tier.m_6609_())); this.tier = tier; }
	public Tier m_43314_() { return tier; }
	public int m_6473_() { return tier.m_6601_(); }
	public boolean m_6832_(ItemStack toRepair, ItemStack repair) { return tier.m_6282_().test(repair); }
}
