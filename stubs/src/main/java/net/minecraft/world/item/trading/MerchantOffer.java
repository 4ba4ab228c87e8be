// Stand-in for Minecraft's MerchantOffer.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public class MerchantOffer {
	private final ItemStack baseCostA, result;
	private final float priceMultiplier;
	private int specialPriceDiff;
	/**
	 * Drops maxUses and xp, which Minecraft keeps.
	 */
	public MerchantOffer(ItemStack baseCostA, ItemStack result, int maxUses, int xp, float priceMultiplier) { this.baseCostA = baseCostA; this.result = result; this.priceMultiplier = priceMultiplier; }
	public ItemStack m_45352_() { return baseCostA; }
	public ItemStack getResult() { return result; }
	public float m_45378_() { return priceMultiplier; }
	public void m_45353_(int add) { specialPriceDiff += add; }
	public int getSpecialPriceDiff() { return specialPriceDiff; }
	public String toString() { return baseCostA + " -> " + result; }
}
