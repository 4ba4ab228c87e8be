// Stand-in for Minecraft's VillagerGoalPackages: panic ends when the danger is gone; the other activities follow the schedule.
package net.minecraft.world.entity.ai.behavior;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;
import net.minecraft.world.entity.npc.*;

public class VillagerGoalPackages {
	public static ImmutableList<Pair<Integer, BehaviorControl<? super Villager>>> getPanicPackage(VillagerProfession profession, float speed) {
		return ImmutableList.of(Pair.of(0, VillagerCalmDown.create()));
	}
	public static ImmutableList<Pair<Integer, BehaviorControl<? super Villager>>> getScheduledPackage() { return ImmutableList.of(Pair.of(99, UpdateActivityFromSchedule.create())); }
}
