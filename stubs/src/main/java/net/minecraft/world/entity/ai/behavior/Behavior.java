// Stand-in for Minecraft's Behavior.
package net.minecraft.world.entity.ai.behavior;

import java.util.Map;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.*;

public abstract class Behavior<E extends LivingEntity> implements BehaviorControl<E> {
	protected final Map<MemoryModuleType<?>, MemoryStatus> entryCondition;
	private final int minDuration, maxDuration;
	private Status status = Status.STOPPED;
	private long endTimestamp;
	public Behavior(Map<MemoryModuleType<?>, MemoryStatus> entryCondition) { this(entryCondition, 60, 60); }
	public Behavior(Map<MemoryModuleType<?>, MemoryStatus> entryCondition, int minDuration, int maxDuration) { this.entryCondition = entryCondition; this.minDuration = minDuration; this.maxDuration = maxDuration; }
	public Status getStatus() { return status; }
	public final boolean tryStart(ServerLevel level, E entity, long gameTime) {
		if (!hasRequiredMemories(entity) || !checkExtraStartConditions(level, entity)) return false;
		status = Status.RUNNING;
		// The random draw is skipped when both durations are equal, so the level's random does not
		// advance, unlike Minecraft, which always draws with bound max + 1 - min.
		endTimestamp = gameTime + minDuration + (maxDuration > minDuration ? level.random.m_188503_(maxDuration + 1 - minDuration) : 0);
		start(level, entity, gameTime);
		return true;
	}
	public final void tickOrStop(ServerLevel level, E entity, long gameTime) {
		if (gameTime <= endTimestamp && canStillUse(level, entity, gameTime)) tick(level, entity, gameTime);
		else doStop(level, entity, gameTime);
	}
	public final void doStop(ServerLevel level, E entity, long gameTime) { status = Status.STOPPED; stop(level, entity, gameTime); }
	private boolean hasRequiredMemories(E entity) {
		for (Map.Entry<MemoryModuleType<?>, MemoryStatus> e : entryCondition.entrySet()) if (!entity.m_6274_().checkMemory(e.getKey(), e.getValue())) return false;
		return true;
	}
	protected boolean checkExtraStartConditions(ServerLevel level, E entity) { return true; }
	protected void start(ServerLevel level, E entity, long gameTime) { }
	protected void tick(ServerLevel level, E entity, long gameTime) { }
	protected void stop(ServerLevel level, E entity, long gameTime) { }
	protected boolean canStillUse(ServerLevel level, E entity, long gameTime) { return false; }
}
