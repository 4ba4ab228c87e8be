/*
 * Assembles the brain activity packages for dwarves as priority and behaviour pairs, plus a plain
 * behaviour list for fighting. Most packages pass straight through to VillagerGoalPackages. The
 * core and rest lists add ValidateNearbyDwarfPoi checks at priority 0, and warriors add
 * StartAttackingDwarf to the core. wasHurtBy makes a one-off attack attempt on the attacker.
 * notDwarfStations yields a point-of-interest predicate built from DwarfTrades.TRADES.
 */
package renverel.ai.behavior;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;

import renverel.ai.DwarfTrades;
import renverel.entity.DwarfEntity;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.BehaviorControl;
import net.minecraft.world.entity.ai.behavior.MeleeAttack;
import net.minecraft.world.entity.ai.behavior.MoveToTargetSink;
import net.minecraft.world.entity.ai.behavior.SetWalkTargetFromAttackTargetIfTargetOutOfReach;
import net.minecraft.world.entity.ai.behavior.StopAttackingIfTargetInvalid;
import net.minecraft.world.entity.ai.behavior.VillagerGoalPackages;
import net.minecraft.world.entity.ai.behavior.VillagerPanicTrigger;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.ai.village.poi.PoiTypes;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraftforge.registries.ForgeRegistries;

/** The villager's activity packages for dwarves: job sites and beds checked by ValidateNearbyDwarfPoi, and the warriors' packages. */
public class DwarfGoalPackages {
	/**
	 * Ticks MeleeAttack waits between hits; 20 is one second at the normal 20 ticks per second.
	 */
	private static final int ATTACK_COOLDOWN = 20;

	public static ImmutableList<Pair<Integer, BehaviorControl<? super Villager>>> getCorePackage(VillagerProfession pProfession, float pSpeed) {
		return core(pProfession).build();
	}

	/** The core package; a warrior also attacks the nearest hostile it senses. */
	public static ImmutableList<Pair<Integer, BehaviorControl<? super Villager>>> getCoreWarriorPackage(VillagerProfession pProfession, float pSpeed) {
		// Priority 2 ranks behind the priority 0 checks and the priority 1 walker. The first
		// lambda admits only warrior dwarves; the second gives the target as an Optional read from
		// the mob under memory type f_26323_.
		return core(pProfession)
			.add(Pair.of(2, StartAttackingDwarf.create(mob -> mob instanceof DwarfEntity dwarf && dwarf.isWarrior(), mob -> mob.m_6274_().m_21952_(MemoryModuleType.f_26323_))))
			.build();
	}

	/**
	 * Returns the open builder so getCoreWarriorPackage can append to it before build. The two
	 * ValidateNearbyDwarfPoi checks take the profession's held and acquirable job-site predicates,
	 * each tied to its own memory type.
	 */
	private static ImmutableList.Builder<Pair<Integer, BehaviorControl<? super Villager>>> core(VillagerProfession pProfession) {
		return ImmutableList.<Pair<Integer, BehaviorControl<? super Villager>>>builder()
			.add(Pair.of(0, new VillagerPanicTrigger()))
			.add(Pair.of(0, ValidateNearbyDwarfPoi.create(pProfession.heldJobSite(), MemoryModuleType.f_26360_)))
			.add(Pair.of(0, ValidateNearbyDwarfPoi.create(pProfession.acquirableJobSite(), MemoryModuleType.f_26361_)))
			.add(Pair.of(1, new MoveToTargetSink()));
	}

	/**
	 * Taken unchanged from the villager package.
	 */
	public static ImmutableList<Pair<Integer, BehaviorControl<? super Villager>>> getPanicPackage(VillagerProfession pProfession, float pSpeed) {
		return VillagerGoalPackages.getPanicPackage(pProfession, pSpeed);
	}

	/** Work, meeting, idling, play, raids and hiding: as the villager's packages. */
	public static ImmutableList<Pair<Integer, BehaviorControl<? super Villager>>> getWorkPackage(VillagerProfession pProfession, float pSpeed) {
		return VillagerGoalPackages.getWorkPackage(pProfession, pSpeed);
	}

	public static ImmutableList<Pair<Integer, BehaviorControl<? super Villager>>> getMeetPackage(VillagerProfession pProfession, float pSpeed) {
		return VillagerGoalPackages.getMeetPackage(pProfession, pSpeed);
	}

	public static ImmutableList<Pair<Integer, BehaviorControl<? super Villager>>> getIdlePackage(VillagerProfession pProfession, float pSpeed) {
		return VillagerGoalPackages.getIdlePackage(pProfession, pSpeed);
	}

	public static ImmutableList<Pair<Integer, BehaviorControl<? super Villager>>> getPlayPackage(float pSpeed) {
		return VillagerGoalPackages.getPlayPackage(pSpeed);
	}

	public static ImmutableList<Pair<Integer, BehaviorControl<? super Villager>>> getPreRaidPackage(VillagerProfession pProfession, float pSpeed) {
		return VillagerGoalPackages.getPreRaidPackage(pProfession, pSpeed);
	}

	public static ImmutableList<Pair<Integer, BehaviorControl<? super Villager>>> getRaidPackage(VillagerProfession pProfession, float pSpeed, boolean pFlag) {
		return VillagerGoalPackages.getRaidPackage(pProfession, pSpeed);
	}

	public static ImmutableList<Pair<Integer, BehaviorControl<? super Villager>>> getHidePackage(VillagerProfession pProfession, float pSpeed) {
		return VillagerGoalPackages.getHidePackage(pProfession, pSpeed);
	}

	/** Rest: the bed is checked by ValidateNearbyDwarfPoi. */
	public static ImmutableList<Pair<Integer, BehaviorControl<? super Villager>>> getRestPackage(VillagerProfession pProfession, float pSpeed) {
		// The home check goes in first at priority 0, then the whole vanilla rest list follows
		// with its own priorities.
		return ImmutableList.<Pair<Integer, BehaviorControl<? super Villager>>>builder()
			.add(Pair.of(0, ValidateNearbyDwarfPoi.create(poiType -> poiType.m_203565_(PoiTypes.HOME), MemoryModuleType.f_26359_)))
			.addAll(VillagerGoalPackages.getRestPackage(pProfession, pSpeed)).build();
	}

	/** Meeting and idling without trading or job behaviour. */
	public static ImmutableList<Pair<Integer, BehaviorControl<? super Villager>>> getMeetWarriorPackage(VillagerProfession pProfession, float pSpeed) {
		return VillagerGoalPackages.getMeetPackage(pProfession, pSpeed);
	}

	public static ImmutableList<Pair<Integer, BehaviorControl<? super Villager>>> getIdleWarriorPackage(VillagerProfession pProfession, float pSpeed) {
		return VillagerGoalPackages.getIdlePackage(pProfession, pSpeed);
	}

	/** FIGHT: drop a target that is dead or that the dwarf may not attack, walk up to it, hit it. */
	public static ImmutableList<BehaviorControl<? super Villager>> initFightActivity(DwarfEntity pDwarf) {
		// Returned without priorities, unlike the other packages. A target fails when the dwarf's
		// m_6779_ check on it is false; the dwarf walks to it at speed modifier 1.0 and swings
		// once per ATTACK_COOLDOWN ticks.
		return ImmutableList.of(
			StopAttackingIfTargetInvalid.create(target -> !pDwarf.m_6779_(target)),
			SetWalkTargetFromAttackTargetIfTargetOutOfReach.create(1.0F),
			MeleeAttack.create(ATTACK_COOLDOWN));
	}

	/** A warrior takes an attacker it can attack as its target; other dwarves are left to their panic. */
	public static void wasHurtBy(DwarfEntity pDwarf, LivingEntity pAttacker) {
		// Only a server level matches the pattern; on a client level the hit is ignored.
		if (pDwarf.m_9236_() instanceof ServerLevel level) {
			// A fresh StartAttackingDwarf is built for each hit and tried at once with the level's
			// m_46467_ value. Its first lambda ignores the mob and checks pDwarf.isWarrior(); the
			// second always offers the attacker.
			StartAttackingDwarf.create(mob -> pDwarf.isWarrior(), mob -> Optional.of(pAttacker)).tryStart(level, pDwarf, level.m_46467_());
		}
	}

	/** Refuses the job sites of professions that have no dwarf trades; lets every other point of interest through. */
	public static Predicate<Holder<PoiType>> notDwarfStations() {
		// Each test walks every registered profession. Example: a point of interest that matches
		// the held job site of a profession missing from DwarfTrades.TRADES gives false; one
		// matched by no profession, or only by professions in TRADES, gives true.
		return poiType -> {
			for (VillagerProfession profession : ForgeRegistries.VILLAGER_PROFESSIONS) {
				if (!DwarfTrades.TRADES.containsKey(profession) && profession.heldJobSite().test(poiType)) {
					return false;
				}
			}
			return true;
		};
	}
}
