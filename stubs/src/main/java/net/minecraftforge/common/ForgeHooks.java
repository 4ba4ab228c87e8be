// Stand-in for Forge's ForgeHooks.
package net.minecraftforge.common;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;

public class ForgeHooks {
	public static LivingChangeTargetEvent onLivingChangeTarget(LivingEntity entity, LivingEntity target, LivingChangeTargetEvent.LivingTargetType type) {
		LivingChangeTargetEvent event = new LivingChangeTargetEvent(entity, target, type);
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}
}
