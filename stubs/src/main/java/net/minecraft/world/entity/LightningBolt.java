// Stand-in for Minecraft's LightningBolt.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
	/**
	 * Takes the villager's entity type here, unlike Minecraft, where a bolt has its own type.
	 */
	public LightningBolt(Level level) { super(EntityType.f_20492_, level); }
	protected void m_7378_(CompoundTag tag) { }
	protected void m_7380_(CompoundTag tag) { }
}
