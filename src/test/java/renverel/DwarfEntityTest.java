/*
 * Exercises DwarfEntity in a ServerLevel: spawn rolls for beard and warrior state, save and load,
 * name keys, trades, player clicks, warrior boosts and healing, sounds, death drops, breeding and
 * lightning. The helpers build a dwarf with a given profession and trade level and add it to the
 * level, optionally finish spawning it with a spawn type, and read the last sound the level
 * recorded. Each sound assertion therefore sees only the newest play. JUnit makes a new instance
 * for each test method by default, so the level field is fresh for every test, while
 * ModLoader.load runs once for the class.
 */
package renverel;

import static org.junit.jupiter.api.Assertions.*;
import static renverel.registry.DwarvenForge_Sounds.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.animal.frog.Tadpole;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.schedule.Activity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.trading.MerchantOffer;
import org.junit.jupiter.api.*;
import renverel.ai.DwarfTrades;
import renverel.entity.DwarfEntity;
import renverel.registry.*;
import standin.ModLoader;

class DwarfEntityTest {
	/**
	 * The four beard ids the spawn and breeding tests expect; 500 structure spawns must produce
	 * exactly this set.
	 */
	static final Set<String> BEARDS = Set.of("black", "red", "blonde", "brown");
	final ServerLevel level = new ServerLevel();
	@BeforeAll static void load() { ModLoader.load(); }

	DwarfEntity dwarf(VillagerProfession profession, int tradeLevel) {
		DwarfEntity dwarf = DwarvenForge_Entities.DWARF.get().m_20615_(level);
		dwarf.m_34375_(new VillagerData(profession, tradeLevel));
		level.m_47205_(dwarf);
		return dwarf;
	}
	DwarfEntity spawned(MobSpawnType type) {
		// Every spawned dwarf starts with f_35585_ at level 1, so only the spawn type varies
		// between calls.
		DwarfEntity dwarf = dwarf(VillagerProfession.f_35585_, 1);
		dwarf.m_6518_(level, level.m_6436_(dwarf.m_20183_()), type, null, null);
		return dwarf;
	}
	/**
	 * Reads the newest entry of the level's sound log; if no sound has played yet, get(-1) throws
	 * and the test errors.
	 */
	SoundEvent lastSound() { return level.sounds().get(level.sounds().size() - 1).sound(); }
	/**
	 * Four attribute values in a fixed order, which the warrior test compares as one list.
	 */
	List<Double> boosts(DwarfEntity d) { return List.of(d.m_21133_(Attributes.f_22281_), d.m_21133_(Attributes.f_22284_), d.m_21133_(Attributes.f_22285_), d.m_21133_(Attributes.f_22278_)); }

	@Test
	void spawnPicksABeardAndMakesOneStructureAdultInFiveAWarrior() {
		Set<String> beards = new HashSet<>();
		Set<Item> weapons = Set.of(Items.f_42391_, DwarvenForge_Items.DWARVEN_AXE.get(), Items.f_42386_, Items.f_42428_);
		int warriors = 0;
		// 500 structure spawns sample the random beard and warrior rolls, and each dwarf's weapon
		// and brain must agree with its warrior flag.
		for (int i = 0; i < 500; i++) {
			DwarfEntity dwarf = spawned(MobSpawnType.STRUCTURE);
			beards.add(dwarf.getBeardId());
			if (dwarf.isWarrior()) warriors++;
			// A warrior holds one of the four listed weapons; a non-warrior holds none of them.
			assertEquals(dwarf.isWarrior(), weapons.contains(dwarf.m_21205_().m_41720_()));
			// Warriors have behaviours under f_37988_ in some brain map entry; other dwarves have
			// none.
			assertEquals(dwarf.isWarrior(), dwarf.m_6274_().behaviours().values().stream().anyMatch(m -> m.containsKey(Activity.f_37988_)));
		}
		assertEquals(BEARDS, beards);
		// One in five of 500 is 100; the bounds of 60 to 140 allow for random spread but catch a
		// rate far from that.
		assertTrue(warriors > 60 && warriors < 140, "warriors: " + warriors);
		// 50 BREEDING and 50 SPAWN_EGG spawns, alternating by parity, must never give a warrior.
		for (int i = 0; i < 100; i++) assertFalse(spawned(i % 2 == 0 ? MobSpawnType.BREEDING : MobSpawnType.SPAWN_EGG).isWarrior());
	}

	@Test
	void saveAndLoadKeepBeardAndWarriorState() {
		DwarfEntity dwarf = dwarf(VillagerProfession.f_35585_, 1), loaded = dwarf(VillagerProfession.f_35585_, 1);
		dwarf.setBeardId("red");
		dwarf.setIsWarrior(true);
		// The second dwarf loads the tag the first one saved, so the beard and the warrior flag
		// must survive the round trip.
		loaded.load(dwarf.saveWithoutId(new CompoundTag()));
		assertEquals("red", loaded.getBeardId());
		assertTrue(loaded.isWarrior());
		// 0.85 times 1.65 is 1.4025, the eye height expected after load.
		assertEquals(0.85F * 1.65F, loaded.getEyeHeight(), 1e-5);
	}

	@Test
	void nameKeysFollowWarriorStateAndProfession() {
		DwarfEntity dwarf = dwarf(VillagerProfession.f_35598_, 1);
		assertEquals("entity.renverel.dwarf.toolsmith", dwarf.m_5446_().key());
		dwarf.setIsWarrior(true);
		// Warrior state wins over profession for the name key.
		assertEquals("entity.renverel.dwarf.warrior", dwarf.m_5446_().key());
	}

	@Test
	void tradesComeFromDwarfTradesForTheLevel() {
		DwarfEntity dwarf = dwarf(VillagerProfession.f_35598_, 1);
		Set<Item> levelOne = new HashSet<>();
		// Runs every level-one toolsmith listing in DwarfTrades to collect the items those
		// listings can yield.
		for (var listing : DwarfTrades.TRADES.get(VillagerProfession.f_35598_).get(1)) levelOne.add(listing.m_213663_(dwarf, level.random).getResult().m_41720_());
		List<MerchantOffer> offers = List.copyOf(dwarf.m_6616_());
		// Exactly two distinct result items among the initial offers.
		assertEquals(2, offers.stream().map(o -> o.getResult().m_41720_()).distinct().count());
		for (MerchantOffer offer : offers) {
			assertTrue(levelOne.contains(offer.getResult().m_41720_()));
			// Every offer has Items.f_151049_ on one side, either as m_45352_ or as the result.
			assertTrue(offer.m_45352_().m_150930_(Items.f_151049_) || offer.getResult().m_150930_(Items.f_151049_));
		}
		dwarf.increaseMerchantCareer();
		// After increaseMerchantCareer there are four offers in all.
		assertEquals(4, dwarf.m_6616_().size());
	}

	@Test
	void clickingTradesWithDiscountsOrShakesTheHead() {
		DwarfEntity dwarf = dwarf(VillagerProfession.f_35598_, 1), baby = dwarf(VillagerProfession.f_35598_, 1), jobless = dwarf(VillagerProfession.f_35585_, 1);
		Player player = new Player(level);
		// Reputation 10 and the effect added below both feed into the special price each offer
		// gets when the player clicks.
		dwarf.addReputation(player, 10);
		player.m_7292_(new MobEffectInstance(MobEffects.f_19595_, 100, 0));
		assertEquals(InteractionResult.CONSUME, player.interactOn(dwarf, InteractionHand.MAIN_HAND));
		assertSame(player, dwarf.getTradingPlayer());
		assertSame(dwarf.m_6616_(), player.tradingOffers());
		for (MerchantOffer offer : dwarf.m_6616_())
			assertEquals(-(int) (10 * offer.m_45378_()) - Math.max((int) (0.3 * offer.m_45352_().m_41613_()), 1), offer.getSpecialPriceDiff());
		baby.setAge(-24000);
		// A baby and a jobless dwarf both refuse: the unhappy counter reads 40, DWARF_NO plays and
		// no trading player is set.
		for (DwarfEntity shaking : List.of(baby, jobless)) {
			player.interactOn(shaking, InteractionHand.MAIN_HAND);
			assertEquals(40, shaking.getUnhappyCounter());
			assertSame(DWARF_NO.get(), lastSound());
			assertNull(shaking.getTradingPlayer());
		}
	}

	@Test
	void aSneakingPlayersAxeMakesOnlyANoviceAWarrior() {
		// Runs once with a survival player and once with a creative one, to check where the axe
		// stack ends up.
		for (boolean creative : new boolean[]{false, true}) {
			DwarfEntity dwarf = dwarf(VillagerProfession.f_35598_, 1);
			// Gives the dwarf an f_26360_ memory so the test can check it is erased.
			dwarf.m_6274_().setMemory(MemoryModuleType.f_26360_, GlobalPos.m_122643_(level.m_46472_(), new BlockPos(1, 0, 1)));
			Player player = new Player(level);
			player.setShiftKeyDown(true);
			player.setCreative(creative);
			ItemStack axe = new ItemStack(Items.f_42386_);
			player.m_8061_(EquipmentSlot.MAINHAND, axe);
			assertEquals(InteractionResult.CONSUME, player.interactOn(dwarf, InteractionHand.MAIN_HAND));
			// The conversion leaves a warrior with no offers and resets the profession to
			// f_35585_.
			assertTrue(dwarf.isWarrior() && dwarf.m_6616_().isEmpty());
			assertSame(VillagerProfession.f_35585_, dwarf.m_7141_().m_35571_());
			assertSame(Items.f_42386_, dwarf.m_21205_().m_41720_());
			// In survival the very same stack moves to the dwarf; in creative the dwarf gets a
			// separate stack of the same item.
			assertEquals(creative, dwarf.m_21205_() != axe);
			// MobEffectInstance equality is used, so the effect, the duration of 200 and the
			// amplifier of 1 must all match.
			assertEquals(new MobEffectInstance(MobEffects.f_19605_, 200, 1), dwarf.m_21124_(MobEffects.f_19605_));
			assertFalse(dwarf.m_6274_().m_21874_(MemoryModuleType.f_26360_));
			assertSame(DWARF_YES.get(), lastSound());
			assertTrue(dwarf.m_6274_().behaviours().values().stream().anyMatch(m -> m.containsKey(Activity.f_37988_)));
			// A creative player keeps the original stack in hand; a survival player does not.
			assertEquals(creative, player.m_21205_() == axe);
		}
		// At trade level 3 the same sneaking axe click fails with DWARF_NO and the dwarf does not
		// become a warrior.
		DwarfEntity journeyman = dwarf(VillagerProfession.f_35598_, 3);
		Player player = new Player(level);
		player.setShiftKeyDown(true);
		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(DwarvenForge_Items.DWARVEN_AXE.get()));
		assertEquals(InteractionResult.FAIL, player.interactOn(journeyman, InteractionHand.MAIN_HAND));
		assertSame(DWARF_NO.get(), lastSound());
		assertFalse(journeyman.isWarrior());
	}

	@Test
	void warriorsCarryTheirBoostsAndHealOutOfCombat() {
		DwarfEntity dwarf = dwarf(VillagerProfession.f_35585_, 1);
		dwarf.setIsWarrior(true);
		dwarf.m_21153_(10);
		// f_19797_ starts at 49 before two m_8119_ calls. The boosts are read after the first
		// call, and m_21223_ after the second, where the 10 set above is expected to have become
		// 11.
		dwarf.f_19797_ = 49;
		dwarf.m_8119_();
		// Warrior values for the four attributes, in boosts order.
		assertEquals(List.of(8.0, 12.0, 6.0, 0.5), boosts(dwarf));
		dwarf.m_8119_();
		assertEquals(11, dwarf.m_21223_());
		dwarf.setIsWarrior(false);
		dwarf.m_8119_();
		// One tick after the flag is cleared, the values drop to 4 for the first attribute and 0
		// for the rest.
		assertEquals(List.of(4.0, 0.0, 0.0, 0.0), boosts(dwarf));
	}

	@Test
	void soundsForEachMoment() {
		DwarfEntity dwarf = dwarf(VillagerProfession.f_35598_, 1);
		dwarf.playAmbientSound();
		assertSame(DWARF_AMBIENT.get(), lastSound());
		dwarf.m_7189_(new Player(level));
		// With a trading player set, the ambient sound becomes DWARF_TRADE.
		dwarf.playAmbientSound();
		assertSame(DWARF_TRADE.get(), lastSound());
		dwarf.m_35310_();
		assertSame(DWARF_CELEBRATE.get(), lastSound());
		dwarf.m_6469_(new DamageSource(DamageTypes.FALL), 2);
		assertSame(DWARF_HURT.get(), lastSound());
		// The sound count is saved so the sleeping check can show that playAmbientSound added
		// nothing.
		int played = level.sounds().size();
		dwarf.startSleeping(new BlockPos(0, 0, 0));
		dwarf.playAmbientSound();
		assertEquals(played, level.sounds().size());
		// Damage of 100 leaves DWARF_DEATH as the last sound.
		dwarf.m_6469_(new DamageSource(DamageTypes.FALL), 100);
		assertSame(DWARF_DEATH.get(), lastSound());
	}

	@Test
	void onlyWarriorsDropIngotsOnDeath() {
		DwarfEntity warrior = dwarf(VillagerProfession.f_35585_, 1);
		warrior.setIsWarrior(true);
		for (DwarfEntity dwarf : List.of(warrior, dwarf(VillagerProfession.f_35585_, 1))) dwarf.m_6469_(new DamageSource(DamageTypes.FALL), 100);
		// Collects every ItemEntity left after both deaths; only the warrior's ingot stack,
		// holding 1 to 5 ingots, is expected.
		List<ItemStack> drops = level.entities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_()).toList();
		assertEquals(1, drops.size());
		assertTrue(drops.get(0).m_150930_(DwarvenForge_Items.DWARVEN_METAL_INGOT.get()) && drops.get(0).m_41613_() >= 1 && drops.get(0).m_41613_() <= 5);
	}

	@Test
	void breedingGivesABeardedNonWarriorDwarf() {
		DwarfEntity parent = dwarf(VillagerProfession.f_35585_, 1);
		parent.setIsWarrior(true);
		// The other parent is a plain dwarf; the child must be a DwarfEntity with a known beard
		// and no warrior flag, even though one parent is a warrior.
		DwarfEntity child = assertInstanceOf(DwarfEntity.class, parent.m_142606_(level, dwarf(VillagerProfession.f_35585_, 1)));
		assertTrue(BEARDS.contains(child.getBeardId()) && !child.isWarrior());
	}

	@Test
	void lightningTurnsADwarfIntoATadpoleUnlessPeaceful() {
		DwarfEntity dwarf = dwarf(VillagerProfession.f_35585_, 1);
		dwarf.setPos(3, 64, 5);
		// Before the difficulty is changed, the strike removes the dwarf and adds a tadpole at its
		// exact position.
		dwarf.m_8038_(level, new LightningBolt(level));
		assertTrue(dwarf.isRemoved());
		Entity tadpole = level.entities().stream().filter(e -> e instanceof Tadpole).findFirst().orElseThrow();
		assertEquals(List.of(3.0, 64.0, 5.0), List.of(tadpole.m_20185_(), tadpole.m_20186_(), tadpole.m_20189_()));
		level.setDifficulty(Difficulty.PEACEFUL);
		DwarfEntity spared = dwarf(VillagerProfession.f_35585_, 1);
		spared.m_8038_(level, new LightningBolt(level));
		assertFalse(spared.isRemoved());
		// At PEACEFUL the dwarf stays, m_21223_ reads 15, and the only tadpole is still the one
		// from the first strike.
		assertEquals(15, spared.m_21223_());
		assertEquals(1, level.entities().stream().filter(e -> e instanceof Tadpole).count());
	}
}
