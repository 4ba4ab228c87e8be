/*
 * Checks the mod's items against the loaded registries: tool tiers and armour materials, the
 * pickaxe and shovel breaking a second block, armour cutting some damage types through
 * LivingHurtEvent on the Forge bus, rune names and tooltips, rune smithing, and the attribute
 * modifier a stored rune gives. The smith helper builds a container of rune, armour and addition,
 * looks up a matching recipe and assembles it. It returns the empty stack when no recipe matches,
 * so chained calls feed each result into the next step.
 */
package renverel;

import static org.junit.jupiter.api.Assertions.*;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.Tags;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.*;
import renverel.item.RuneItem;
import renverel.recipes.RuneSmithingRecipe;
import renverel.registry.DwarvenForge_ItemsMaterials;
import standin.ModLoader;
import static renverel.registry.DwarvenForge_Items.*;

class ItemsTest {
	@BeforeAll static void load() { ModLoader.load(); }

	static ItemStack stack(RegistryObject<Item> item) { return new ItemStack(item.get()); }

	@Test
	void toolsAndArmourCarryTheDwarvenMaterials() {
		for (var tool : List.of(DWARVEN_SWORD, DWARVEN_PICKAXE, DWARVEN_AXE, DWARVEN_SHOVEL, DWARVEN_HOE)) {
			Tier tier = ((TieredItem) tool.get()).m_43314_();
			// All five tools share one tier; its six getters are compared, in this order, with 4,
			// 2500, 30, 9, 4 and the netherite tag.
			assertEquals(List.of(4, 2500, 30, 9F, 4F, Tags.Blocks.NEEDS_NETHERITE_TOOL), List.of(tier.m_6604_(), tier.m_6609_(), tier.m_6601_(), tier.m_6624_(), tier.m_6631_(), tier.getTag()));
			// m_6832_ must accept the dwarven ingot for every tool, and likewise for every armour
			// piece below.
			assertTrue(tool.get().m_6832_(stack(tool), stack(DWARVEN_METAL_INGOT)));
		}
		// Per-piece pairs for the first two getters, in helmet, chestplate, leggings, boots order;
		// the third value, 25, is shared by all four pieces.
		int[][] expected = {{3, 440}, {8, 640}, {6, 600}, {3, 520}};
		var armour = List.of(DWARVEN_HELMET, DWARVEN_CHESTPLATE, DWARVEN_LEGGINGS, DWARVEN_BOOTS);
		for (int i = 0; i < 4; i++) {
			ArmorItem piece = (ArmorItem) armour.get(i).get();
			assertSame(DwarvenForge_ItemsMaterials.ArmorMaterials.DWARVEN, piece.m_40401_());
			assertEquals(List.of(expected[i][0], expected[i][1], 25), List.of(piece.m_40404_(), piece.m_41462_(), piece.m_6473_()));
			assertTrue(piece.m_6832_(stack(armour.get(i)), stack(DWARVEN_METAL_INGOT)));
		}
	}

	@Test
	void pickaxeAndShovelBreakTheMineableBlockBelow() {
		// Each result says whether the target block and the block below it are now air; stone on
		// stone breaks both.
		assertEquals(List.of(true, true), breakWith(DWARVEN_PICKAXE, Blocks.f_50069_, Blocks.f_50069_, false, false));
		// Dirt under stone is left alone by the pickaxe.
		assertEquals(List.of(true, false), breakWith(DWARVEN_PICKAXE, Blocks.f_50069_, Blocks.DIRT, false, false));
		// Sneaking, and in the next case creative mode, stops the second break.
		assertEquals(List.of(true, false), breakWith(DWARVEN_PICKAXE, Blocks.f_50069_, Blocks.f_50069_, true, false));
		assertEquals(List.of(true, false), breakWith(DWARVEN_PICKAXE, Blocks.f_50069_, Blocks.f_50069_, false, true));
		// The shovel does the same for dirt on dirt.
		assertEquals(List.of(true, true), breakWith(DWARVEN_SHOVEL, Blocks.DIRT, Blocks.DIRT, false, false));
	}

	/**
	 * Uses its own level for each call, so the drops counted here come only from this break.
	 */
	static List<Boolean> breakWith(RegistryObject<Item> tool, Block top, Block below, boolean sneaking, boolean creative) {
		ServerLevel level = new ServerLevel();
		Player player = new Player(level);
		player.setShiftKeyDown(sneaking);
		player.setCreative(creative);
		player.m_8061_(EquipmentSlot.MAINHAND, stack(tool));
		BlockPos pos = new BlockPos(0, 64, 0);
		level.setBlock(pos, top.m_49966_());
		level.setBlock(pos.m_7495_(), below.m_49966_());
		player.destroyBlock(pos);
		List<Boolean> gone = List.of(level.m_8055_(pos).m_60713_(Blocks.AIR), level.m_8055_(pos.m_7495_()).m_60713_(Blocks.AIR));
		long drops = level.entities().stream().filter(e -> e instanceof ItemEntity).count();
		// Survival drops one item entity per broken block; creative drops none.
		assertEquals(creative ? 0 : gone.stream().filter(b -> b).count(), drops);
		return gone;
	}

	@Test
	void dwarvenArmourReducesMagicAndExplosionDamage() {
		Zombie zombie = EntityType.ZOMBIE.m_20615_(new ServerLevel());
		// With no armour, the 10 damage passes unchanged.
		assertEquals(10F, hurtAmount(zombie, DamageTypes.f_268515_), 1e-4);
		for (var piece : List.of(DWARVEN_HELMET, DWARVEN_CHESTPLATE, DWARVEN_LEGGINGS, DWARVEN_BOOTS))
			zombie.m_8061_(((ArmorItem) piece.get()).m_40402_(), stack(piece));
		// With all four pieces, 10 falls to 6 for f_268515_ and f_268440_ (40% removed) and to 4
		// for f_268565_ (60% removed), while fall damage is untouched.
		assertEquals(6F, hurtAmount(zombie, DamageTypes.f_268515_), 1e-4);
		assertEquals(6F, hurtAmount(zombie, DamageTypes.f_268440_), 1e-4);
		assertEquals(4F, hurtAmount(zombie, DamageTypes.f_268565_), 1e-4);
		assertEquals(10F, hurtAmount(zombie, DamageTypes.FALL), 1e-4);
	}

	static float hurtAmount(Zombie zombie, net.minecraft.resources.ResourceKey<net.minecraft.world.damagesource.DamageType> type) {
		// Posts a hurt event straight to the Forge bus and returns whatever amount the handlers
		// leave on it.
		LivingHurtEvent event = new LivingHurtEvent(zombie, new DamageSource(type), 10F);
		MinecraftForge.EVENT_BUS.post(event);
		return event.getAmount();
	}

	@Test
	void runeItemNameAndTooltip() {
		ItemStack rune = stack(RUNE_SPEED);
		// Every rune shares this one item name key.
		assertEquals("item.renverel.rune", rune.m_41611_().key());
		List<Component> lines = new java.util.ArrayList<>();
		// Tooltip layout: the rune line, then CommonComponents.f_237098_, then the applies-to
		// header, then the ingredients header, whose following line has Items.f_151049_ as its
		// first sibling.
		rune.m_41720_().m_7373_(rune, null, lines, TooltipFlag.NORMAL);
		assertEquals("tooltip.renverel.rune.speed", lines.get(0).key());
		assertSame(CommonComponents.f_237098_, lines.get(1));
		assertEquals("item.minecraft.smithing_template.applies_to", lines.get(2).key());
		assertEquals("item.minecraft.smithing_template.ingredients", lines.get(4).key());
		assertEquals(Items.f_151049_.m_5524_(), lines.get(5).siblings().get(0).key());
	}

	@Test
	void runeSmithingFollowsTheSlotAndLevelRules() {
		// Loads the renverel recipes so smith can find the rune recipe for each container.
		RecipeManager recipes = RecipeManager.load("renverel");
		ItemStack once = smith(recipes, RUNE_STRENGTH_LESSER, stack(DWARVEN_CHESTPLATE));
		CompoundTag rune0 = once.m_41737_("Runes").m_128469_("Rune0");
		assertEquals("renverel:rune_strength_lesser", rune0.m_128461_("Item"));
		// A first rune goes into Rune0 with index 0, level 0 and a UUID.
		assertEquals(List.of(0, 0), List.of(rune0.m_128451_("Index"), rune0.m_128451_("Level")));
		assertNotNull(rune0.m_128342_("UUID"));
		// Smithing the same lesser rune again matches nothing and gives the empty stack.
		assertTrue(smith(recipes, RUNE_STRENGTH_LESSER, once).m_41619_());
		// The greater rune raises the existing Rune0 to level 2 instead of adding a second tag; a
		// lesser rune after that is refused.
		ItemStack upgraded = smith(recipes, RUNE_STRENGTH_GREATER, once);
		assertEquals(2, upgraded.m_41737_("Runes").m_128469_("Rune0").m_128451_("Level"));
		assertTrue(smith(recipes, RUNE_STRENGTH_LESSER, upgraded).m_41619_());
		// Speed and then armour fill three rune tags. A fourth kind is refused, while a greater
		// strength rune still upgrades Rune0 on the full item.
		ItemStack full = smith(recipes, RUNE_ARMOR, smith(recipes, RUNE_SPEED, once));
		assertEquals(3, full.m_41737_("Runes").m_128431_().size());
		assertTrue(smith(recipes, RUNE_HEALTH_LESSER, full).m_41619_());
		assertEquals(2, smith(recipes, RUNE_STRENGTH_GREATER, full).m_41737_("Runes").m_128469_("Rune0").m_128451_("Level"));
		RuneSmithingRecipe recipe = (RuneSmithingRecipe) (Recipe<?>) recipes.getRecipeFor(container(RUNE_STRENGTH_LESSER, once), null).orElseThrow();
		// With Items.f_42408_ as the base, m_5874_ returns the empty stack even when called
		// directly.
		assertTrue(recipe.m_5874_(container(RUNE_STRENGTH_LESSER, new ItemStack(Items.f_42408_)), null).m_41619_());
		FriendlyByteBuf buf = new FriendlyByteBuf();
		((RuneSmithingRecipe.Serializer) recipe.m_7707_()).m_6178_(buf, recipe);
		RuneSmithingRecipe copy = ((RuneSmithingRecipe.Serializer) recipe.m_7707_()).m_8005_(recipe.m_6423_(), buf);
		assertTrue(copy.m_266166_(stack(RUNE_STRENGTH_LESSER)) && copy.m_266343_(stack(DWARVEN_BOOTS)) && copy.m_266253_(new ItemStack(Items.f_42415_)));
		assertFalse(copy.m_266253_(new ItemStack(Items.f_42416_)));
	}

	/**
	 * Slot order is rune, armour, then the addition item the rune names.
	 */
	static SimpleContainer container(RegistryObject<Item> rune, ItemStack armour) { return new SimpleContainer(stack(rune), armour, new ItemStack(((RuneItem) rune.get()).getAddition())); }
	static ItemStack smith(RecipeManager recipes, RegistryObject<Item> rune, ItemStack armour) {
		SimpleContainer container = container(rune, armour);
		// The empty stack means no recipe matched, which the tests read as a refused smith.
		return recipes.getRecipeFor(container, null).map(r -> r.m_5874_(container, null)).orElse(ItemStack.f_41583_);
	}

	@Test
	void wornRunesGiveTheirModifierForTheirOwnSlot() {
		ItemStack chest = stack(DWARVEN_CHESTPLATE);
		// Stores the lesser strength rune on the chestplate directly, without any recipe.
		RuneItem.setRuneTag(chest, stack(RUNE_STRENGTH_LESSER));
		AttributeModifier modifier = chest.m_41638_(EquipmentSlot.CHEST).get(Attributes.f_22281_).iterator().next();
		assertEquals("strength_rune_chest", modifier.m_22214_());
		assertEquals(0.02, modifier.m_22218_());
		assertEquals(AttributeModifier.Operation.MULTIPLY_TOTAL, modifier.m_22217_());
		// The modifier's UUID is the one saved in Rune0.
		assertEquals(chest.m_41737_("Runes").m_128469_("Rune0").m_128342_("UUID"), modifier.m_22209_());
		// The same chestplate gives nothing for the LEGS slot.
		assertTrue(chest.m_41638_(EquipmentSlot.LEGS).get(Attributes.f_22281_).isEmpty());
	}
}
