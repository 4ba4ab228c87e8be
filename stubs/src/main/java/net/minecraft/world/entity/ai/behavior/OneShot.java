// Stand-in for Minecraft's OneShot.
package net.minecraft.world.entity.ai.behavior;

import java.util.List;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.declarative.*;

public class OneShot<E extends LivingEntity> implements BehaviorControl<E> {
	private final List<MemoryAccessor<?>> accessors;
	private final Trigger<E> trigger;
	public OneShot(List<MemoryAccessor<?>> accessors, Trigger<E> trigger) { this.accessors = accessors; this.trigger = trigger; }
	/**
	 * This is always STOPPED, while Minecraft's OneShot reports RUNNING after a successful
	 * trigger.
	 */
	public Status getStatus() { return Status.STOPPED; }
	public boolean tryStart(ServerLevel level, E entity, long gameTime) {
		for (MemoryAccessor<?> a : accessors) if (!a.bind(entity.m_6274_())) return false;
		return trigger.trigger(level, entity, gameTime);
	}
	public void tickOrStop(ServerLevel level, E entity, long gameTime) { }
	public void doStop(ServerLevel level, E entity, long gameTime) { }
}
