/*
 * Builds a one-shot brain behavior that chooses an attack target for a mob. Each run checks the
 * supplied predicate, asks the supplied finder for a candidate, lets the mob's own m_6779_ check
 * vet it, and then posts Forge's LivingChangeTargetEvent. Only when every step passes is the
 * event's target written to the target memory and the second (cooldown) memory updated.
 */
package renverel.ai.behavior;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.behavior.BehaviorControl;
import net.minecraft.world.entity.ai.behavior.declarative.BehaviorBuilder;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;

public class StartAttackingDwarf {
	/**
	 * Package-private and empty: the class is used only through its static create method.
	 */
	StartAttackingDwarf() { }

	/**
	 * @param pCanAttackPredicate a predicate allowing for custom rules on when to start attacking
	 * @param pTargetFinderFunction template function for target locating
	 * @return OneShot behavior for starting to attack a target
	 */
	public static BehaviorControl<Mob> create(Predicate<Mob> pCanAttackPredicate, Function<Mob, Optional<? extends LivingEntity>> pTargetFinderFunction) {
		return BehaviorBuilder.m_258034_(
				entityInstance -> entityInstance.group(
					entityInstance.m_258080_(MemoryModuleType.f_26372_),
					entityInstance.m_257492_(MemoryModuleType.f_26326_)
				).apply(entityInstance, (targetAccessor, cooldownAccessor) -> (level, mob, gameTime) -> {
					// Every early exit returns false before any memory accessor is touched, so a
					// failed check leaves both memories as they were.
					if (!pCanAttackPredicate.test(mob)) {
						return false;
					} else {
						Optional<? extends LivingEntity> optional = pTargetFinderFunction.apply(mob);
						if (optional.isEmpty()) {
							return false;
						} else {
							LivingEntity target = optional.get();
							if (!mob.m_6779_(target)) {
								return false;
							} else {
								// Other Forge listeners may cancel this change or swap the target,
								// so the stored value comes from the event and not from the entity
								// found above.
								LivingChangeTargetEvent changeTargetEvent = ForgeHooks.onLivingChangeTarget(mob, target, LivingChangeTargetEvent.LivingTargetType.BEHAVIOR_TARGET);
								if (changeTargetEvent.isCanceled()) {
									return false;
								} else {
									targetAccessor.m_257512_(changeTargetEvent.getNewTarget());
									cooldownAccessor.m_257971_();
									return true;
								}
							}
						}
					}
				})
		);
	}
}
