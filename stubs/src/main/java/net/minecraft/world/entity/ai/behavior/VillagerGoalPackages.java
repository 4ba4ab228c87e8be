// Stand-in for Minecraft's VillagerGoalPackages: panic ends when the danger is gone; the other activities follow the schedule.
package net.minecraft.world.entity.ai.behavior;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;
import net.minecraft.world.entity.npc.*;

public class VillagerGoalPackages {
	public static ImmutableList<Pair<Integer, BehaviorControl<? super Villager>>> getPanicPackage(VillagerProfession profession, float speed) {
		// Minecraft's panic package also makes the villager flee and look around.
		return ImmutableList.of(Pair.of(0, VillagerCalmDown.create()));
	}
	public static ImmutableList<Pair<Integer, BehaviorControl<? super Villager>>> getWorkPackage(VillagerProfession profession, float speed) { return scheduled(); }
	public static ImmutableList<Pair<Integer, BehaviorControl<? super Villager>>> getMeetPackage(VillagerProfession profession, float speed) { return scheduled(); }
	public static ImmutableList<Pair<Integer, BehaviorControl<? super Villager>>> getIdlePackage(VillagerProfession profession, float speed) { return scheduled(); }
	public static ImmutableList<Pair<Integer, BehaviorControl<? super Villager>>> getPlayPackage(float speed) { return scheduled(); }
	public static ImmutableList<Pair<Integer, BehaviorControl<? super Villager>>> getPreRaidPackage(VillagerProfession profession, float speed) { return scheduled(); }
	public static ImmutableList<Pair<Integer, BehaviorControl<? super Villager>>> getRaidPackage(VillagerProfession profession, float speed) { return scheduled(); }
	public static ImmutableList<Pair<Integer, BehaviorControl<? super Villager>>> getHidePackage(VillagerProfession profession, float speed) { return scheduled(); }
	public static ImmutableList<Pair<Integer, BehaviorControl<? super Villager>>> getRestPackage(VillagerProfession profession, float speed) { return scheduled(); }
	/**
	 * Minecraft's packages hold many work, meeting, rest and raid behaviours.
	 */
	private static ImmutableList<Pair<Integer, BehaviorControl<? super Villager>>> scheduled() { return ImmutableList.of(Pair.of(99, UpdateActivityFromSchedule.create())); }
}
