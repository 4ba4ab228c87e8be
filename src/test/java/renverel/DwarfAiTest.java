/*
 * Drives dwarf brains through ticks of a fresh ServerLevel and checks the memories and activities
 * they end in. It covers a warrior fighting a sensed hostile until it dies, a warrior targeting
 * its attacker while a worker switches activity, job site and home bed memories being dropped or
 * kept, and the baby schedule. Every dwarf comes from the dwarf helper, which adds the entity to
 * the level before positioning it. Each test calls m_35483_ after changing warrior state,
 * profession or age, and before it reads the brain.
 */
package renverel;

import static org.junit.jupiter.api.Assertions.*;
import java.util.Optional;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.schedule.Activity;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.*;
import renverel.entity.DwarfEntity;
import renverel.registry.DwarvenForge_Entities;
import standin.ModLoader;

class DwarfAiTest {
	ServerLevel level;

	@BeforeEach
	void load() { ModLoader.load(); level = new ServerLevel(); }

	DwarfEntity dwarf(double x, boolean warrior) {
		DwarfEntity d = DwarvenForge_Entities.DWARF.get().m_20615_(level);
		level.m_47205_(d);
		d.setPos(x, 0, 0);
		// Warrior state is set before m_35483_ is called with the level, the same order the other
		// tests keep before they read activities.
		if (warrior) { d.setIsWarrior(true); d.m_35483_(level); }
		return d;
	}

	Zombie zombie(double x) { Zombie z = EntityType.ZOMBIE.m_20615_(level); level.m_47205_(z); z.setPos(x, 0, 0); return z; }

	GlobalPos at(BlockPos pos) { return GlobalPos.m_122643_(level.m_46472_(), pos); }

	@Test
	void aWarriorFightsTheHostileItSensesUntilItIsDead() {
		DwarfEntity warrior = dwarf(0, true);
		Zombie zombie = zombie(5);
		// Ticks until the zombie's m_21223_ falls below m_21233_, capped at 100 ticks so that a
		// warrior which never attacks fails the assertion instead of looping.
		for (int i = 0; i < 100 && zombie.m_21223_() == zombie.m_21233_(); i++) level.tick();
		assertTrue(zombie.m_21223_() < zombie.m_21233_(), "the warrior hit the zombie");
		assertSame(zombie, warrior.m_6274_().m_21952_(MemoryModuleType.f_26372_).orElse(null));
		assertTrue(warrior.m_6274_().m_21954_(Activity.f_37988_));
		// A separate cap of 200 ticks for the kill.
		for (int i = 0; i < 200 && zombie.m_6084_(); i++) level.tick();
		assertFalse(zombie.m_6084_(), "the warrior killed the zombie");
		// One extra tick after death, before the attack memory is read as cleared and the f_37988_
		// activity as ended.
		level.tick();
		assertTrue(warrior.m_6274_().m_21952_(MemoryModuleType.f_26372_).isEmpty());
		assertFalse(warrior.m_6274_().m_21954_(Activity.f_37988_));
	}

	@Test
	void aWarriorTargetsTheMobThatHurtItWhileOtherDwarvesPanic() {
		DwarfEntity warrior = dwarf(0, true), worker = dwarf(2, false);
		// The zombie is placed at x 40, far from both dwarves, and doHurtTarget is called
		// directly, so the reactions come from being hit rather than from sensing.
		Zombie zombie = zombie(40);
		zombie.doHurtTarget(warrior);
		zombie.doHurtTarget(worker);
		// The attack memory is already set before any tick, by the hit alone.
		assertSame(zombie, warrior.m_6274_().m_21952_(MemoryModuleType.f_26372_).orElse(null));
		level.tick();
		assertTrue(warrior.m_6274_().m_21954_(Activity.f_37988_));
		// The worker was hit too, yet it gets no attack target and is in f_37984_ instead.
		assertTrue(worker.m_6274_().m_21952_(MemoryModuleType.f_26372_).isEmpty());
		assertTrue(worker.m_6274_().m_21954_(Activity.f_37984_));
	}

	@Test
	void aDwarfLosesAJobSiteWithoutDwarfTradesAndKeepsItsOwn() {
		// The two dwarves stand 200 apart on x, each beside its own block, so neither site is near
		// the other dwarf.
		BlockPos brewingStand = new BlockPos(2, 0, 0), smithingTable = new BlockPos(202, 0, 0);
		level.setBlock(brewingStand, Blocks.f_50255_.m_49966_());
		level.setBlock(smithingTable, Blocks.SMITHING_TABLE.m_49966_());
		DwarfEntity cleric = dwarf(0, false), toolsmith = dwarf(200, false);
		cleric.m_34375_(cleric.m_7141_().m_35565_(VillagerProfession.CLERIC));
		toolsmith.m_34375_(toolsmith.m_7141_().m_35565_(VillagerProfession.f_35598_));
		cleric.m_35483_(level);
		toolsmith.m_35483_(level);
		cleric.m_6274_().setMemory(MemoryModuleType.f_26360_, at(brewingStand));
		toolsmith.m_6274_().setMemory(MemoryModuleType.f_26360_, at(smithingTable));
		// Five ticks let the brains run; the cleric's f_26360_ memory is expected to be cleared
		// while the toolsmith keeps the smithing table.
		for (int i = 0; i < 5; i++) level.tick();
		assertTrue(cleric.m_6274_().m_21952_(MemoryModuleType.f_26360_).isEmpty());
		assertEquals(Optional.of(at(smithingTable)), toolsmith.m_6274_().m_21952_(MemoryModuleType.f_26360_));
	}

	@Test
	void aDwarfLosesAndReleasesAHomeBedThatSomeoneElseSleepsIn() {
		level.setDayTime(13000);
		BlockPos bed = new BlockPos(3, 0, 0);
		level.setBlock(bed, Blocks.RED_BED.m_49966_());
		DwarfEntity dwarf = dwarf(0, false);
		// Takes one ticket at the bed up front, as the claim the dwarf's f_26359_ memory stands
		// for; the check at the end expects this ticket to be handed back.
		assertTrue(level.m_8904_().take(poi -> true, bed, 1).isPresent());
		dwarf.m_6274_().setMemory(MemoryModuleType.f_26359_, at(bed));
		level.tick();
		assertEquals(Optional.of(at(bed)), dwarf.m_6274_().m_21952_(MemoryModuleType.f_26359_), "a free bed is kept");
		// A second dwarf, created but never added to the level, sleeps in the bed. After the next
		// tick the first dwarf drops the bed memory and the record is back to 1 free ticket.
		DwarvenForge_Entities.DWARF.get().m_20615_(level).startSleeping(bed);
		level.tick();
		assertTrue(dwarf.m_6274_().m_21952_(MemoryModuleType.f_26359_).isEmpty());
		assertEquals(1, level.m_8904_().getRecord(bed).orElseThrow().freeTickets());
	}

	@Test
	void babiesFollowTheBabySchedule() {
		level.setDayTime(3000);
		DwarfEntity baby = dwarf(0, false);
		baby.setAge(-24000);
		// Age is set negative before m_35483_, and the baby is then expected to be in f_37981_ at
		// this time of day.
		baby.m_35483_(level);
		assertTrue(baby.m_6274_().m_21954_(Activity.f_37981_));
	}
}
