// Stand-in for Minecraft's SwordItem.
package net.minecraft.world.item;

public class SwordItem extends TieredItem {
	/**
	 * Damage and speed are ignored; Minecraft builds attack modifiers from them.
	 */
	public SwordItem(Tier tier, int damage, float speed, Properties properties) { super(tier, properties); }
}
