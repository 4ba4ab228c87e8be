// Stand-in for Minecraft's NearestLivingEntitySensor.
package net.minecraft.world.entity.ai.sensing;

import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

public class NearestLivingEntitySensor<T extends LivingEntity> extends Sensor<T> {
	protected void doTick(ServerLevel level, T entity) {
		List<LivingEntity> near = level.entities().stream().filter(e -> e != entity && e instanceof LivingEntity l && l.m_6084_() && e.distanceToSqr(entity) < 256)
				.map(e -> (LivingEntity) e).sorted(Comparator.comparingDouble(e -> e.distanceToSqr(entity))).toList();
		entity.m_6274_().setMemory(MemoryModuleType.f_148204_, near);
		// The visible list is the near list with no line-of-sight test, unlike Minecraft's.
		entity.m_6274_().setMemory(MemoryModuleType.f_148205_, near);
	}
}
