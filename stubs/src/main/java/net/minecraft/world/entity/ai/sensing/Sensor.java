// Stand-in for Minecraft's Sensor.
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public abstract class Sensor<E extends LivingEntity> {
	private final int scanRate;
	/**
	 * Starts at zero rather than randomised as in Minecraft's.
	 */
	private int timeToTick;
	public Sensor(int scanRate) { this.scanRate = scanRate; }
	public Sensor() { this(20); }
	public final void tick(ServerLevel level, E entity) { if (--timeToTick <= 0) { timeToTick = scanRate; doTick(level, entity); } }
	protected abstract void doTick(ServerLevel level, E entity);
}
