/*
 * Tests behaviour the mod adds to armour, living entities, the dwarven axe, tooltips, the
 * grindstone and dwarf sensing, after one ModLoader.load() for the whole class. Tests that need a
 * world build their own ServerLevel with fresh zombies or dwarves, so they share only what load()
 * registers. The static helpers each drive one path: healthAfter lands a single hit on a prepared
 * zombie, keys and flatten turn tooltip components into key strings, grind runs a GrindstoneMenu
 * on one stack, and sensesZombieAt ticks a dwarf's brain once and reads one memory.
 */
package renverel;

import static org.junit.jupiter.api.Assertions.*;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.inventory.GrindstoneMenu;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;
import renverel.entity.DwarfEntity;
import renverel.item.RuneItem;
import renverel.registry.DwarvenForge_Entities;
import standin.ModLoader;
import static renverel.entity.DwarvenForge_EntityAttributes.*;
import static renverel.registry.DwarvenForge_Items.*;

class MixinTest {
	/**
	 * Must run before any test, because every test reads registered items, entity types and
	 * attributes through .get().
	 */
	@BeforeAll static void load() { ModLoader.load(); }

	@Test
	void dwarvenArmourAddsResistanceModifiersToItsSlot() {
		// The result for the chest slot is keyed by attribute; each iterator().next() below takes
		// the first modifier and throws NoSuchElementException if that attribute has none.
		var modifiers = DWARVEN_CHESTPLATE.get().m_7167_(EquipmentSlot.CHEST);
		AttributeModifier magic = modifiers.get(GENERIC_MAGIC_RESISTANCE.get()).iterator().next();
		AttributeModifier explosion = modifiers.get(GENERIC_EXPLOSION_RESISTANCE.get()).iterator().next();
		// Expects 0.1 for magic and 0.15 for explosion resistance, checked in that order by one
		// list comparison.
		assertEquals(List.of(0.1, 0.15), List.of(magic.m_22218_(), explosion.m_22218_()));
		// In the game MULTIPLY_BASE adds base times amount, so 0.1 here adds a tenth of the
		// attribute's base value.
		assertEquals(AttributeModifier.Operation.MULTIPLY_BASE, magic.m_22217_());
		var helmet = DWARVEN_HELMET.get().m_7167_(EquipmentSlot.HEAD);
		// The helmet's modifiers must not equal the chestplate's, so each armour slot carries a
		// distinct modifier.
		assertNotEquals(magic, helmet.get(GENERIC_MAGIC_RESISTANCE.get()).iterator().next());
		assertNotEquals(explosion, helmet.get(GENERIC_EXPLOSION_RESISTANCE.get()).iterator().next());
		// The chestplate still has an entry for f_22284_, so the resistance modifiers sit beside
		// its other modifiers rather than replacing them.
		assertFalse(modifiers.get(Attributes.f_22284_).isEmpty());
		// An item from the game's own Items gets no magic resistance modifier in the chest slot,
		// so the modifiers are not added to every item.
		assertTrue(Items.f_42408_.m_7167_(EquipmentSlot.CHEST).get(GENERIC_MAGIC_RESISTANCE.get()).isEmpty());
	}

	@Test
	void everyLivingEntityHasTheResistanceAttributes() {
		ServerLevel level = new ServerLevel();
		// Covers the mod's dwarf and the game's zombie, so the attributes must also reach entity
		// types the mod does not define.
		for (var entity : List.of(DwarvenForge_Entities.DWARF.get().m_20615_(level), EntityType.ZOMBIE.m_20615_(level))) {
			assertNotNull(entity.m_21051_(GENERIC_MAGIC_RESISTANCE.get()));
			assertNotNull(entity.m_21051_(GENERIC_EXPLOSION_RESISTANCE.get()));
		}
	}

	@Test
	void theDwarvenAxePiercesArmourInMelee() {
		ServerLevel level = new ServerLevel();
		Zombie attacker = EntityType.ZOMBIE.m_20615_(level);
		attacker.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(DWARVEN_AXE.get()));
		// 20 is the target's starting health; with the axe in melee the expected values scale to
		// 10 * 0.75 = 7.5 and 8 * 0.85 = 6.8, and the 0.75 matches the 25 shown in the axe's
		// tooltip.
		assertEquals(20 - CombatRules.m_19272_(10, 10 * 0.75F, 8 * 0.85F), healthAfter(level, new DamageSource(DamageTypes.MOB_ATTACK, attacker, attacker)), 1e-4);
		// Here the direct entity is an arrow with the same attacker as cause, and the unscaled 10
		// and 8 are expected, so the piercing does not reach this projectile hit.
		assertEquals(20 - CombatRules.m_19272_(10, 10, 8), healthAfter(level, new DamageSource(DamageTypes.ARROW, new AbstractArrow(level), attacker)), 1e-4);
		// With Items.f_42386_ in hand the scaling is gone, so it depends on the held item.
		attacker.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42386_));
		assertEquals(20 - CombatRules.m_19272_(10, 10, 8), healthAfter(level, new DamageSource(DamageTypes.MOB_ATTACK, attacker, attacker)), 1e-4);
	}

	/**
	 * A new zombie per call keeps hits from adding up; the 8 given to f_22285_ through m_22100_ is
	 * the same 8 used in the expected values, and 10 is the damage dealt.
	 */
	static float healthAfter(ServerLevel level, DamageSource source) {
		Zombie target = EntityType.ZOMBIE.m_20615_(level);
		target.m_8061_(EquipmentSlot.CHEST, new ItemStack(DWARVEN_CHESTPLATE.get()));
		target.m_21051_(Attributes.f_22285_).m_22100_(8);
		target.m_6469_(source, 10);
		return target.m_21223_();
	}

	@Test
	void tooltipsShowPenetrationAndRunes() {
		// The "[25]" suffix is the argument list that flatten appends, so the axe's penetration
		// line must carry the single argument 25.
		assertTrue(keys(new ItemStack(DWARVEN_AXE.get())).contains("tooltip.renverel.armor_penetration[25]"));
		ItemStack chest = new ItemStack(DWARVEN_CHESTPLATE.get());
		RuneItem.setRuneTag(chest, new ItemStack(RUNE_TOUGHNESS.get()));
		List<String> keys = keys(chest);
		// indexOf gives -1 when the heading is missing, and subList(0, 3) would then compare the
		// first three lines instead.
		int title = keys.indexOf("tooltip.item.renverel.runes");
		// The one rune set fills the first line under the heading and the next two read as empty.
		assertEquals(List.of("tooltip.renverel.rune.toughness", "tooltip.item.renverel.empty", "tooltip.item.renverel.empty"), keys.subList(title + 1, title + 4));
		// A chestplate with no rune set shows no runes heading at all.
		assertFalse(keys(new ItemStack(DWARVEN_CHESTPLATE.get())).contains("tooltip.item.renverel.runes"));
	}

	/**
	 * Passes null and TooltipFlag.NORMAL as the tooltip arguments and collects keys depth first,
	 * parent before siblings.
	 */
	static List<String> keys(ItemStack stack) {
		List<String> keys = new ArrayList<>();
		for (Component line : stack.getTooltipLines(null, TooltipFlag.NORMAL)) flatten(line, keys);
		return keys;
	}
	static void flatten(Component c, List<String> keys) {
		// A component with no key adds nothing, yet its siblings are still visited; with
		// arguments, the key gets List.toString of them appended, giving for example key plus
		// "[25]".
		if (c.key() != null) keys.add(c.key() + (c.args().length > 0 ? List.of(c.args()) : ""));
		c.siblings().forEach(s -> flatten(s, keys));
	}

	@Test
	void theGrindstoneTakesRunesOff() {
		ItemStack helmet = new ItemStack(DWARVEN_HELMET.get());
		RuneItem.setRuneTag(helmet, new ItemStack(RUNE_ARMOR.get()));
		// The ground result must fail m_41782_ while the original helmet still holds "Runes", so
		// grinding leaves the input stack's data as it was.
		assertFalse(grind(helmet).m_41782_());
		assertTrue(helmet.m_41783_().m_128441_("Runes"));
		ItemStack plain = new ItemStack(DWARVEN_HELMET.get());
		plain.m_41784_().m_128405_("CustomModelData", 3);
		// A helmet without runes keeps its other tag data: CustomModelData 3 must survive
		// grinding.
		assertEquals(3, grind(plain).m_41783_().m_128451_("CustomModelData"));
	}
	/**
	 * Only the first repair slot is filled; the output is read from slot 0 of the result slots
	 * after createResult.
	 */
	static ItemStack grind(ItemStack stack) {
		GrindstoneMenu menu = new GrindstoneMenu();
		menu.repairSlots.m_6836_(0, stack);
		menu.createResult();
		return menu.resultSlots().m_8020_(0);
	}

	@Test
	void warriorsSenseHostilesThreeTimesFurther() {
		// Together these bound the plain range between 7 and 12 and put the warrior range above
		// 12.
		assertTrue(sensesZombieAt(12, true));
		assertFalse(sensesZombieAt(12, false));
		assertTrue(sensesZombieAt(7, false));
	}
	/**
	 * The dwarf's position is left unset and the zombie sits at (distance, 0, 0); both are added
	 * to the level before the single brain tick, and the result is whether memory f_26323_ holds a
	 * value.
	 */
	static boolean sensesZombieAt(double distance, boolean warrior) {
		ServerLevel level = new ServerLevel();
		DwarfEntity dwarf = DwarvenForge_Entities.DWARF.get().m_20615_(level);
		dwarf.setIsWarrior(warrior);
		Zombie zombie = EntityType.ZOMBIE.m_20615_(level);
		zombie.setPos(distance, 0, 0);
		level.m_47205_(dwarf);
		level.m_47205_(zombie);
		dwarf.m_6274_().tick(level, dwarf);
		return dwarf.m_6274_().m_21952_(MemoryModuleType.f_26323_).isPresent();
	}
}
