// Stand-in for Minecraft's VillagerCalmDown.
package net.minecraft.world.entity.ai.behavior;

import java.util.List;
import net.minecraft.world.entity.LivingEntity;

public class VillagerCalmDown {
	public static BehaviorControl<LivingEntity> create() { return new OneShot<>(List.of(), (level, entity, gameTime) -> { if (VillagerPanicTrigger.isScared(entity)) return false; entity.m_6274_().m_21862_(level.m_46468_(), gameTime); return true; }); }
}
