// Stand-in for Forge's LivingChangeTargetEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class LivingChangeTargetEvent extends Event {
	private final LivingEntity newTarget;
	/**
	 * Drops entity and type; keeps only the target.
	 */
	public LivingChangeTargetEvent(LivingEntity entity, LivingEntity target, LivingTargetType type) { this.newTarget = target; }
	public LivingEntity getNewTarget() { return newTarget; }
	public enum LivingTargetType { MOB_TARGET, BEHAVIOR_TARGET }
}
