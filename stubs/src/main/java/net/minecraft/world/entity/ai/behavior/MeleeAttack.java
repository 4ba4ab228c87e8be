// Stand-in for Minecraft's MeleeAttack.
package net.minecraft.world.entity.ai.behavior;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.behavior.declarative.BehaviorBuilder;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

public class MeleeAttack {
	public static BehaviorControl<Mob> create(int cooldownBetweenAttacks) {
		// There is no visibility check, look target or arm swing, unlike Minecraft's MeleeAttack.
		return BehaviorBuilder.m_258034_(i -> i.group(i.m_257495_(MemoryModuleType.f_26372_), i.m_257492_(MemoryModuleType.f_26373_)).apply(i, (target, coolingDown) -> (level, mob, gameTime) -> {
			LivingEntity attacked = i.m_258051_(target);
			if (!inReach(mob, attacked)) return false;
			mob.doHurtTarget(attacked);
			coolingDown.setWithExpiry(true, cooldownBetweenAttacks);
			return true;
		}));
	}
	public static boolean inReach(LivingEntity mob, LivingEntity target) { double reach = mob.m_6095_().dimensions().f_20377_ * 2 + target.m_6095_().dimensions().f_20377_; return mob.distanceToSqr(target) <= reach * reach; }
}
