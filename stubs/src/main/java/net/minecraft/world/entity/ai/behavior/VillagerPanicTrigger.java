// Stand-in for Minecraft's VillagerPanicTrigger.
package net.minecraft.world.entity.ai.behavior;

import com.google.common.collect.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.schedule.Activity;

public class VillagerPanicTrigger extends Behavior<Villager> {
	public VillagerPanicTrigger() { super(ImmutableMap.of(), Integer.MAX_VALUE, Integer.MAX_VALUE); }
	protected boolean checkExtraStartConditions(ServerLevel level, Villager villager) { return isScared(villager); }
	protected boolean canStillUse(ServerLevel level, Villager villager, long gameTime) { return isScared(villager); }
	protected void start(ServerLevel level, Villager villager, long gameTime) {
		// Only the walk target is erased, whereas Minecraft's also clears the path, look, breed
		// and interaction targets.
		if (!villager.m_6274_().m_21954_(Activity.f_37984_)) villager.m_6274_().m_21936_(MemoryModuleType.f_26370_);
		villager.m_6274_().m_21926_(ImmutableList.of(Activity.f_37984_));
	}
	static boolean isScared(LivingEntity entity) { return entity.m_6274_().m_21874_(MemoryModuleType.f_26381_) || entity.m_6274_().m_21874_(MemoryModuleType.f_26323_); }
}
