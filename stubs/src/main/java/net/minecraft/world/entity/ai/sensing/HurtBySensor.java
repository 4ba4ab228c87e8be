// Stand-in for Minecraft's HurtBySensor.
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

public class HurtBySensor extends Sensor<LivingEntity> {
	protected void doTick(ServerLevel level, LivingEntity entity) {
		Brain<?> brain = entity.m_6274_();
		DamageSource source = entity.getLastDamageSource();
		if (source != null) brain.setMemory(MemoryModuleType.f_26381_, source); else brain.m_21936_(MemoryModuleType.f_26381_);
		if (source != null && source.m_7639_() instanceof LivingEntity attacker) brain.setMemory(MemoryModuleType.f_26382_, attacker);
		brain.m_21952_(MemoryModuleType.f_26382_).ifPresent(e -> { if (!e.m_6084_() || e.m_9236_() != level) brain.m_21936_(MemoryModuleType.f_26382_); });
	}
}
