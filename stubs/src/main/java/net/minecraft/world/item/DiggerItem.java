// Stand-in for Minecraft's DiggerItem.
package net.minecraft.world.item;

public class DiggerItem extends TieredItem {
	/**
	 * Damage and speed are ignored.
	 */
	public DiggerItem(float damage, float speed, Tier tier, Properties properties) { super(tier, properties); }
}
