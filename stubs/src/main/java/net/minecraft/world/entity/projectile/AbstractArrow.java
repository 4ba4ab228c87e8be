// Stand-in for Minecraft's AbstractArrow.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class AbstractArrow extends Projectile {
	/**
	 * Uses the item type; Minecraft arrows have their own.
	 */
	public AbstractArrow(Level level) { super(EntityType.ITEM, level); }
}
