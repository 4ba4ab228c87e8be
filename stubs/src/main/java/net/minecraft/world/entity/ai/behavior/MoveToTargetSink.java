// Stand-in for Minecraft's MoveToTargetSink.
package net.minecraft.world.entity.ai.behavior;

import com.google.common.collect.ImmutableMap;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.memory.*;
import net.minecraft.world.phys.Vec3;

public class MoveToTargetSink extends Behavior<Mob> {
	public MoveToTargetSink() { super(ImmutableMap.of(MemoryModuleType.f_26370_, MemoryStatus.VALUE_PRESENT), 150, 250); }
	protected boolean checkExtraStartConditions(ServerLevel level, Mob mob) { if (!reached(mob)) return true; mob.m_6274_().m_21936_(MemoryModuleType.f_26370_); return false; }
	protected boolean canStillUse(ServerLevel level, Mob mob, long gameTime) { return !reached(mob); }
	/**
	 * The mob is moved straight toward the target by speed times modifier each tick, ignoring
	 * terrain, whereas Minecraft's follows a computed path.
	 */
	protected void tick(ServerLevel level, Mob mob, long gameTime) {
		WalkTarget walk = mob.m_6274_().m_21952_(MemoryModuleType.f_26370_).get();
		Vec3 from = mob.m_20182_(), to = walk.target();
		double share = Math.min(1, mob.m_21133_(Attributes.f_22279_) * walk.speedModifier() / from.distanceTo(to));
		mob.setPos(from.x() + (to.x() - from.x()) * share, from.y() + (to.y() - from.y()) * share, from.z() + (to.z() - from.z()) * share);
	}
	protected void stop(ServerLevel level, Mob mob, long gameTime) { if (reached(mob)) mob.m_6274_().m_21936_(MemoryModuleType.f_26370_); }
	private static boolean reached(Mob mob) { return mob.m_6274_().m_21952_(MemoryModuleType.f_26370_).map(w -> w.target().distanceTo(mob.m_20182_()) <= w.closeEnoughDist()).orElse(true); }
}
