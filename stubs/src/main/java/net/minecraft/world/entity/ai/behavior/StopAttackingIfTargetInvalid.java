// Stand-in for Minecraft's StopAttackingIfTargetInvalid.
package net.minecraft.world.entity.ai.behavior;

import java.util.function.Predicate;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.behavior.declarative.BehaviorBuilder;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

public class StopAttackingIfTargetInvalid {
	public static <E extends Mob> BehaviorControl<E> create(Predicate<LivingEntity> stopAttackingWhen) {
		return BehaviorBuilder.m_258034_(i -> i.group(i.m_257495_(MemoryModuleType.f_26372_)).apply(i, target -> (level, mob, gameTime) -> {
			LivingEntity attacked = i.m_258051_(target);
			// Minecraft's version also stops on a target that can't be attacked or stays out of
			// reach.
			if (attacked.m_6084_() && attacked.m_9236_() == level && !stopAttackingWhen.test(attacked)) return false;
			target.m_257971_();
			return true;
		}));
	}
}
