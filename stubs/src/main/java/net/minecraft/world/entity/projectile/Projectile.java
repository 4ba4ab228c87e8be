// Stand-in for Minecraft's Projectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Projectile extends Entity {
	public Projectile(EntityType<?> type, Level level) { super(type, level); }
	/**
	 * The owner is neither saved nor loaded here, unlike Minecraft.
	 */
	protected void m_7378_(CompoundTag tag) { }
	protected void m_7380_(CompoundTag tag) { }
}
