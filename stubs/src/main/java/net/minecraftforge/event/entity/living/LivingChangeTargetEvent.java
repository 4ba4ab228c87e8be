// Stand-in for Forge's LivingChangeTargetEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class LivingChangeTargetEvent extends Event {
	private final LivingEntity entity;
	private final LivingTargetType targetType;
	private LivingEntity newTarget;
	public LivingChangeTargetEvent(LivingEntity entity, LivingEntity target, LivingTargetType type) { this.entity = entity; this.newTarget = target; this.targetType = type; }
	public LivingEntity getEntity() { return entity; }
	public LivingEntity getNewTarget() { return newTarget; }
	public enum LivingTargetType { MOB_TARGET, BEHAVIOR_TARGET }
}
