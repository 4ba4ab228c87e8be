// Stand-in for Minecraft's VillagerHostilesSensor.
package net.minecraft.world.entity.ai.sensing;

import java.util.Map;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

public class VillagerHostilesSensor extends Sensor<LivingEntity> {
	/**
	 * Only zombies count as hostile here, while Minecraft's table lists many more mob types, each
	 * with its own distance.
	 */
	private static final Map<EntityType<?>, Float> ACCEPTABLE_DISTANCE_FROM_HOSTILES = Map.of(EntityType.ZOMBIE, 8.0F);
	protected void doTick(ServerLevel level, LivingEntity entity) {
		var hostile = entity.m_6274_().m_21952_(MemoryModuleType.f_148205_).orElse(java.util.List.of()).stream().filter(e -> isHostile(e) && isClose(entity, e)).findFirst();
		if (hostile.isPresent()) entity.m_6274_().setMemory(MemoryModuleType.f_26323_, hostile.get()); else entity.m_6274_().m_21936_(MemoryModuleType.f_26323_);
	}
	private boolean isHostile(LivingEntity entity) { return ACCEPTABLE_DISTANCE_FROM_HOSTILES.containsKey(entity.m_6095_()); }
	private boolean isClose(LivingEntity villager, LivingEntity hostile) {
		float distance = ACCEPTABLE_DISTANCE_FROM_HOSTILES.get(hostile.m_6095_());
		return hostile.distanceToSqr(villager) <= (double) (distance * distance);
	}
}
