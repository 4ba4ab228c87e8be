// Stand-in for Minecraft's SetWalkTargetFromAttackTargetIfTargetOutOfReach.
package net.minecraft.world.entity.ai.behavior;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.behavior.declarative.BehaviorBuilder;
import net.minecraft.world.entity.ai.memory.*;

public class SetWalkTargetFromAttackTargetIfTargetOutOfReach {
	public static BehaviorControl<Mob> create(float speed) {
		return BehaviorBuilder.m_258034_(i -> i.group(i.m_258080_(MemoryModuleType.f_26370_), i.m_257495_(MemoryModuleType.f_26372_)).apply(i, (walk, target) -> (level, mob, gameTime) -> {
			LivingEntity attacked = i.m_258051_(target);
			// There is no visibility check or look target, unlike Minecraft's version.
			if (MeleeAttack.inReach(mob, attacked)) walk.m_257971_(); else walk.m_257512_(new WalkTarget(attacked.m_20182_(), speed, 0));
			return true;
		}));
	}
}
