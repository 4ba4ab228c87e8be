/*
 * Builds the data files the "renverel" namespace ships with: item models, item and biome tags,
 * crafting and rune smithing recipes, and five chest loot tables. The single event handler,
 * gatherData, creates one provider of each kind and hands it to the DataGenerator with the event's
 * client or server flag. The providers share the PackOutput, the lookup future and the
 * existing-file helper taken from the event. The one ordering dependency is that the block tag
 * provider must be created before the item tag provider, which consumes its tag lookup.
 */
package renverel;

import renverel.recipes.RuneSmithingRecipeBuilder;
import renverel.registry.DwarvenForge_Items;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.data.loot.LootTableSubProvider;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.tags.BiomeTagsProvider;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Registered on the mod event bus for modid "renverel", so gatherData receives GatherDataEvent;
 * the nested classes hold no state and are only instantiated from gatherData.
 */
@SuppressWarnings("WeakerAccess")
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, modid = "renverel")
public class DwarvenForge_DataGenerator {
	/**
	 * Item models are gated on includeClient, everything else on includeServer, so a run that asks
	 * for only one side skips the other providers entirely.
	 */
	@SubscribeEvent
	public static void gatherData(GatherDataEvent event) {
		DataGenerator generator = event.getGenerator();
		PackOutput output = generator.getPackOutput();

		ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
		CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

		generator.addProvider(event.includeClient(), new ItemModelGenerator(output, existingFileHelper));

		generator.addProvider(event.includeServer(), new RecipeGenerator(output));

		// The block tag provider is kept in a variable because the next line passes the result of
		// its m_274426_ call as the CompletableFuture of block TagLookup that ItemTagsProvider's
		// constructor requires; creating it after the item tag provider would leave nothing to
		// pass.
		var blockTagGenerator = generator.addProvider(event.includeServer(), new BlockTagGenerator(output, lookupProvider, existingFileHelper));
		generator.addProvider(event.includeServer(), new ItemTagGenerator(output, lookupProvider, blockTagGenerator.m_274426_(), existingFileHelper));
		generator.addProvider(event.includeServer(), new BiomeTagGenerator(output, lookupProvider, existingFileHelper));

		// Loot tables go through the static factory rather than a constructor, because the
		// sub-provider has to be wrapped in a LootTableProvider.
		generator.addProvider(event.includeServer(), ChestLootTablesGenerator.create(output));
	}

	/**
	 * Writes model JSON under the "renverel" namespace; every item listed in registerModels needs
	 * a texture at renverel:item/<name> unless it goes through spawnEgg, which sets no texture.
	 */
	public static class ItemModelGenerator extends ItemModelProvider {

		public ItemModelGenerator(PackOutput output, ExistingFileHelper existingFileHelper) {
			super(output, "renverel", existingFileHelper);
		}

		@Override
		protected void registerModels() {
			// The spawn egg is the only item that takes its look from a parent template instead of
			// a texture of its own.
			spawnEgg(DwarvenForge_Items.DWARF_SPAWN_EGG);
			simpleItem(DwarvenForge_Items.DWARVEN_METAL_INGOT);

			simpleItem(DwarvenForge_Items.DWARVEN_HELMET);
			simpleItem(DwarvenForge_Items.DWARVEN_CHESTPLATE);
			simpleItem(DwarvenForge_Items.DWARVEN_LEGGINGS);
			simpleItem(DwarvenForge_Items.DWARVEN_BOOTS);

			// The five tools use the handheld parent, while armor, the ingot and the runes use
			// generated; the two helpers differ only in that parent.
			handheld(DwarvenForge_Items.DWARVEN_SWORD);
			handheld(DwarvenForge_Items.DWARVEN_PICKAXE);
			handheld(DwarvenForge_Items.DWARVEN_AXE);
			handheld(DwarvenForge_Items.DWARVEN_SHOVEL);
			handheld(DwarvenForge_Items.DWARVEN_HOE);

			// Fifteen runes, five kinds in three tiers each; RecipeGenerator.m_245200_ lists the
			// same fifteen, so a new rune has to be added in both places.
			simpleItem(DwarvenForge_Items.RUNE_STRENGTH_LESSER);
			simpleItem(DwarvenForge_Items.RUNE_STRENGTH);
			simpleItem(DwarvenForge_Items.RUNE_STRENGTH_GREATER);

			simpleItem(DwarvenForge_Items.RUNE_SPEED_LESSER);
			simpleItem(DwarvenForge_Items.RUNE_SPEED);
			simpleItem(DwarvenForge_Items.RUNE_SPEED_GREATER);

			simpleItem(DwarvenForge_Items.RUNE_ARMOR_LESSER);
			simpleItem(DwarvenForge_Items.RUNE_ARMOR);
			simpleItem(DwarvenForge_Items.RUNE_ARMOR_GREATER);

			simpleItem(DwarvenForge_Items.RUNE_TOUGHNESS_LESSER);
			simpleItem(DwarvenForge_Items.RUNE_TOUGHNESS);
			simpleItem(DwarvenForge_Items.RUNE_TOUGHNESS_GREATER);

			simpleItem(DwarvenForge_Items.RUNE_HEALTH_LESSER);
			simpleItem(DwarvenForge_Items.RUNE_HEALTH);
			simpleItem(DwarvenForge_Items.RUNE_HEALTH_GREATER);
		}

		/**
		 * The value of item.getId().m_135815_() is both the model name and the texture path; for
		 * example, if it yields "rune_speed", the model uses parent minecraft:item/generated and
		 * layer0 renverel:item/rune_speed, since a ResourceLocation built without a namespace
		 * falls back to the default one.
		 */
		private ItemModelBuilder simpleItem(RegistryObject<Item> item) {
			return withExistingParent(item.getId().m_135815_(), new ResourceLocation("item/generated"))
					.texture("layer0", ResourceLocation.fromNamespaceAndPath("renverel", "item/" + item.getId().m_135815_()));
		}

		private ItemModelBuilder handheld(RegistryObject<Item> item) {
			return withExistingParent(item.getId().m_135815_(), new ResourceLocation("item/handheld"))
					.texture("layer0", ResourceLocation.fromNamespaceAndPath("renverel", "item/" + item.getId().m_135815_()));
		}

		/**
		 * No texture is set; the parent is looked up by getExistingFile under the default
		 * namespace, with the helper given to the constructor.
		 */
		private ItemModelBuilder spawnEgg(RegistryObject<Item> item) {
			return getBuilder(item.getId().m_135815_())
					.parent(getExistingFile(ResourceLocation.withDefaultNamespace("item/template_spawn_egg")));
		}
	}

	/**
	 * Puts the dwarven tools and armor into item tags; the block tag lookup received from
	 * gatherData is passed straight to the superclass.
	 */
	public static class ItemTagGenerator extends ItemTagsProvider {
		public ItemTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> blockTagLookup, @Nullable ExistingFileHelper existingFileHelper) {
			super(output, lookupProvider, blockTagLookup, "renverel", existingFileHelper);
		}

		@Override
		protected void m_6577_(HolderLookup.@NotNull Provider provider) {
			// Each of the five tools goes into its own ItemTags tag, one m_206424_ call per tool.
			m_206424_(ItemTags.f_271207_).m_255245_(DwarvenForge_Items.DWARVEN_AXE.get());
			m_206424_(ItemTags.f_271298_).m_255245_(DwarvenForge_Items.DWARVEN_HOE.get());
			m_206424_(ItemTags.f_271360_).m_255245_(DwarvenForge_Items.DWARVEN_PICKAXE.get());
			m_206424_(ItemTags.f_271138_).m_255245_(DwarvenForge_Items.DWARVEN_SHOVEL.get());
			m_206424_(ItemTags.f_271388_).m_255245_(DwarvenForge_Items.DWARVEN_SWORD.get());
			// The same four tools, everything except the sword, are also added together to one
			// more shared tag.
			m_206424_(ItemTags.f_271540_).m_255179_(
					DwarvenForge_Items.DWARVEN_AXE.get(),
					DwarvenForge_Items.DWARVEN_HOE.get(),
					DwarvenForge_Items.DWARVEN_PICKAXE.get(),
					DwarvenForge_Items.DWARVEN_SHOVEL.get()
			);
			// Builds the forge:armors key the same way createRuneRecipe does; the rune smithing
			// recipes use this tag as their second ingredient, so the two must keep the same
			// namespace and path or the runes match no armor.
			m_206424_(TagKey.m_203882_(Registries.f_256913_, ResourceLocation.fromNamespaceAndPath("forge", "armors"))).m_255179_(
					DwarvenForge_Items.DWARVEN_HELMET.get(),
					DwarvenForge_Items.DWARVEN_CHESTPLATE.get(),
					DwarvenForge_Items.DWARVEN_LEGGINGS.get(),
					DwarvenForge_Items.DWARVEN_BOOTS.get()
			);
		}
	}

	/**
	 * Adds no entries; it is registered only so that ItemTagGenerator can receive its tag lookup.
	 */
	public static class BlockTagGenerator extends BlockTagsProvider {
		public BlockTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
			super(output, lookupProvider, "renverel", existingFileHelper);
		}

		@Override
		protected void m_6577_(HolderLookup.@NotNull Provider provider) {
		}
	}

	/**
	 * Defines a single biome tag in the "renverel" namespace, fed by both whole biome tags and
	 * single biomes.
	 */
	public static class BiomeTagGenerator extends BiomeTagsProvider {
		public BiomeTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
			super(output, lookupProvider, "renverel", existingFileHelper);
		}

		@Override
		protected void m_6577_(HolderLookup.@NotNull Provider provider) {
			// The chain mixes BiomeTags arguments, passed through m_206428_, with individual
			// Biomes keys, passed through m_255204_: five tags first, then thirteen biomes, then
			// one last tag. The closing semicolon sits on its own line so entries can be added or
			// reordered without touching it.
			m_206424_(TagKey.m_203882_(Registries.f_256952_, ResourceLocation.fromNamespaceAndPath("renverel", "has_structure/dwarven_village")))
					.m_206428_(BiomeTags.f_207606_)
					.m_206428_(BiomeTags.f_207608_)
					.m_206428_(BiomeTags.f_207611_)
					.m_206428_(BiomeTags.f_207609_)
					.m_206428_(BiomeTags.f_207610_)
					.m_255204_(Biomes.f_48215_)
					.m_255204_(Biomes.f_48182_)
					.m_255204_(Biomes.f_186768_)
					.m_255204_(Biomes.f_48203_)
					.m_255204_(Biomes.f_48157_)
					.m_255204_(Biomes.f_48158_)
					.m_255204_(Biomes.f_48176_)
					.m_255204_(Biomes.f_186761_)
					.m_255204_(Biomes.f_48202_)
					.m_255204_(Biomes.f_48207_)
					.m_255204_(Biomes.f_220595_)
					.m_255204_(Biomes.f_151784_)
					.m_255204_(Biomes.f_151785_)
					.m_206428_(BiomeTags.f_207607_)
			;
		}
	}

	/**
	 * Emits fifteen rune smithing recipes and nine shaped crafting recipes, all fed to the
	 * consumer that m_245200_ receives.
	 */
	public static class RecipeGenerator extends RecipeProvider implements IConditionBuilder {

		public RecipeGenerator(PackOutput output) {
			super(output);
		}

		@Override
		protected void m_245200_(@NotNull Consumer<FinishedRecipe> consumer) {
			// Each rune gets its recipe from the shared helper, so all fifteen get the same shape:
			// the rune plus any item in forge:armors.
			createRuneRecipe(consumer, DwarvenForge_Items.RUNE_STRENGTH_LESSER);
			createRuneRecipe(consumer, DwarvenForge_Items.RUNE_STRENGTH);
			createRuneRecipe(consumer, DwarvenForge_Items.RUNE_STRENGTH_GREATER);

			createRuneRecipe(consumer, DwarvenForge_Items.RUNE_SPEED_LESSER);
			createRuneRecipe(consumer, DwarvenForge_Items.RUNE_SPEED);
			createRuneRecipe(consumer, DwarvenForge_Items.RUNE_SPEED_GREATER);

			createRuneRecipe(consumer, DwarvenForge_Items.RUNE_ARMOR_LESSER);
			createRuneRecipe(consumer, DwarvenForge_Items.RUNE_ARMOR);
			createRuneRecipe(consumer, DwarvenForge_Items.RUNE_ARMOR_GREATER);

			createRuneRecipe(consumer, DwarvenForge_Items.RUNE_TOUGHNESS_LESSER);
			createRuneRecipe(consumer, DwarvenForge_Items.RUNE_TOUGHNESS);
			createRuneRecipe(consumer, DwarvenForge_Items.RUNE_TOUGHNESS_GREATER);

			createRuneRecipe(consumer, DwarvenForge_Items.RUNE_HEALTH_LESSER);
			createRuneRecipe(consumer, DwarvenForge_Items.RUNE_HEALTH);
			createRuneRecipe(consumer, DwarvenForge_Items.RUNE_HEALTH_GREATER);

			// Every shaped recipe uses 'X' for DWARVEN_METAL_INGOT and registers the same
			// "has_dwarven_metal_ingot" entry through m_125977_ on the ingot. Boots take 4 ingots
			// in two rows of "X X".
			ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, DwarvenForge_Items.DWARVEN_BOOTS.get())
					.m_126127_('X', DwarvenForge_Items.DWARVEN_METAL_INGOT.get())
					.m_126130_("X X")
					.m_126130_("X X")
					.m_126132_("has_dwarven_metal_ingot", m_125977_(DwarvenForge_Items.DWARVEN_METAL_INGOT.get()))
					.m_176498_(consumer);

			// Chestplate takes 8 ingots: one "X X" row over two full rows.
			ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, DwarvenForge_Items.DWARVEN_CHESTPLATE.get())
					.m_126127_('X', DwarvenForge_Items.DWARVEN_METAL_INGOT.get())
					.m_126130_("X X")
					.m_126130_("XXX")
					.m_126130_("XXX")
					.m_126132_("has_dwarven_metal_ingot", m_125977_(DwarvenForge_Items.DWARVEN_METAL_INGOT.get()))
					.m_176498_(consumer);

			// Helmet takes 5 ingots: a full row over "X X".
			ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, DwarvenForge_Items.DWARVEN_HELMET.get())
					.m_126127_('X', DwarvenForge_Items.DWARVEN_METAL_INGOT.get())
					.m_126130_("XXX")
					.m_126130_("X X")
					.m_126132_("has_dwarven_metal_ingot", m_125977_(DwarvenForge_Items.DWARVEN_METAL_INGOT.get()))
					.m_176498_(consumer);

			// Leggings take 7 ingots: a full row over two "X X" rows.
			ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, DwarvenForge_Items.DWARVEN_LEGGINGS.get())
					.m_126127_('X', DwarvenForge_Items.DWARVEN_METAL_INGOT.get())
					.m_126130_("XXX")
					.m_126130_("X X")
					.m_126130_("X X")
					.m_126132_("has_dwarven_metal_ingot", m_125977_(DwarvenForge_Items.DWARVEN_METAL_INGOT.get()))
					.m_176498_(consumer);

			// The sword is the first recipe to add a '#' key, Items.f_42417_, which the four tools
			// below reuse; its column holds two ingots over one '#'. Armor and sword are filed
			// under COMBAT, the tools under TOOLS.
			ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, DwarvenForge_Items.DWARVEN_SWORD.get())
					.m_126127_('#', Items.f_42417_)
					.m_126127_('X', DwarvenForge_Items.DWARVEN_METAL_INGOT.get())
					.m_126130_("X")
					.m_126130_("X")
					.m_126130_("#")
					.m_126132_("has_dwarven_metal_ingot", m_125977_(DwarvenForge_Items.DWARVEN_METAL_INGOT.get()))
					.m_176498_(consumer);

			// Axe: 3 ingots and 2 '#' in a two-wide pattern whose blank leading space sits in the
			// bottom row.
			ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, DwarvenForge_Items.DWARVEN_AXE.get())
					.m_126127_('#', Items.f_42417_)
					.m_126127_('X', DwarvenForge_Items.DWARVEN_METAL_INGOT.get())
					.m_126130_("XX")
					.m_126130_("X#")
					.m_126130_(" #")
					.m_126132_("has_dwarven_metal_ingot", m_125977_(DwarvenForge_Items.DWARVEN_METAL_INGOT.get()))
					.m_176498_(consumer);

			// Hoe: 2 ingots on top, then '#' in the right column of both rows below.
			ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, DwarvenForge_Items.DWARVEN_HOE.get())
					.m_126127_('#', Items.f_42417_)
					.m_126127_('X', DwarvenForge_Items.DWARVEN_METAL_INGOT.get())
					.m_126130_("XX")
					.m_126130_(" #")
					.m_126130_(" #")
					.m_126132_("has_dwarven_metal_ingot", m_125977_(DwarvenForge_Items.DWARVEN_METAL_INGOT.get()))
					.m_176498_(consumer);

			// Pickaxe: a full row of 3 ingots with '#' centered in the two rows below.
			ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, DwarvenForge_Items.DWARVEN_PICKAXE.get())
					.m_126127_('#', Items.f_42417_)
					.m_126127_('X', DwarvenForge_Items.DWARVEN_METAL_INGOT.get())
					.m_126130_("XXX")
					.m_126130_(" # ")
					.m_126130_(" # ")
					.m_126132_("has_dwarven_metal_ingot", m_125977_(DwarvenForge_Items.DWARVEN_METAL_INGOT.get()))
					.m_176498_(consumer);

			// Shovel: a one-wide column of one ingot over two '#'.
			ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, DwarvenForge_Items.DWARVEN_SHOVEL.get())
					.m_126127_('#', Items.f_42417_)
					.m_126127_('X', DwarvenForge_Items.DWARVEN_METAL_INGOT.get())
					.m_126130_("X")
					.m_126130_("#")
					.m_126130_("#")
					.m_126132_("has_dwarven_metal_ingot", m_125977_(DwarvenForge_Items.DWARVEN_METAL_INGOT.get()))
					.m_176498_(consumer);
		}

		/**
		 * The recipe id and the key passed to unlocks both come from the rune's id; for example,
		 * if m_135815_() yields "rune_armor", the key is "has_rune_armor" and the recipe is saved
		 * as renverel:rune_armor_smithing. The rune must already be registered, because rune.get()
		 * runs while recipes are generated.
		 */
		protected void createRuneRecipe(Consumer<FinishedRecipe> consumer, RegistryObject<Item> rune) {
			RuneSmithingRecipeBuilder
					.smithingRune(Ingredient.m_43929_(rune.get()), Ingredient.m_204132_(TagKey.m_203882_(Registries.f_256913_, ResourceLocation.fromNamespaceAndPath("forge", "armors"))), RecipeCategory.MISC)
					.unlocks("has_" + rune.getId().m_135815_(), m_125977_(rune.get()))
					.save(consumer, ResourceLocation.fromNamespaceAndPath("renverel", rune.getId().m_135815_() + "_smithing"));
		}
	}

	/**
	 * Supplies all five chest loot tables; LootTableProvider builds it through the constructor
	 * reference passed in create and then calls m_245126_.
	 */
	public static class ChestLootTablesGenerator implements LootTableSubProvider {
		/**
		 * Set.of() passes an empty set, so no table is listed there. The single SubProviderEntry
		 * pairs this class's no-argument constructor with LootContextParamSets.f_81411_.
		 */
		public static LootTableProvider create(PackOutput output) {
			return new LootTableProvider(output, Set.of(), List.of(new LootTableProvider.SubProviderEntry(ChestLootTablesGenerator::new, LootContextParamSets.f_81411_)));
		}

		/**
		 * Each table has one pool whose m_165133_ value is a UniformGenerator, 3 to 8 for the
		 * house and forge and 1 to 5 for the other three. Entries with a SetItemCountFunction draw
		 * their stack size from their own UniformGenerator, while entries without one get no count
		 * function here.
		 */
		@Override
		public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> biConsumer) {
			// Seven entries whose m_79707_ values add up to 32. Items.f_42732_ and Items.f_42406_
			// carry 10 each, so between them they hold 20 of the 32.
			biConsumer.accept(
					ResourceLocation.fromNamespaceAndPath("renverel", "chests/dwarves/dwarf_house"),
					LootTable
							.m_79147_()
							.m_79161_(
									LootPool.m_79043_()
											.m_165133_(UniformGenerator.m_165780_(3, 8))
											.m_79076_(
													LootItem.m_79579_(Items.f_42587_)
															.m_79707_(2)
															.m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 3)))
											)
											.m_79076_(LootItem.m_79579_(Items.f_41952_).m_79707_(2))
											.m_79076_(LootItem.m_79579_(Items.f_41953_).m_79707_(1))
											.m_79076_(
													LootItem.m_79579_(Items.f_42732_)
															.m_79707_(10)
															.m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 7)))
											)
											.m_79076_(
													LootItem.m_79579_(Items.f_42406_)
															.m_79707_(10)
															.m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 4)))
											)
											.m_79076_(
													LootItem.m_79579_(Items.f_151049_)
															.m_79707_(2)
															.m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 2)))
											)
											.m_79076_(
													LootItem.m_79579_(Blocks.f_50652_)
															.m_79707_(5)
															.m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 6)))
											)
							)
			);
			// The forge is the only table that contains mod items: the five lesser runes at 1 each
			// and the ingot at 2, out of a total of 50. These get() calls need the items
			// registered before loot generation runs.
			biConsumer.accept(
					ResourceLocation.fromNamespaceAndPath("renverel", "chests/dwarves/dwarf_forge"),
					LootTable
							.m_79147_()
							.m_79161_(
									LootPool.m_79043_()
											.m_165133_(UniformGenerator.m_165780_(3, 8))
											.m_79076_(
													LootItem.m_79579_(Items.f_42417_)
															.m_79707_(5)
															.m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 3)))
											)
											.m_79076_(
													LootItem.m_79579_(Items.f_42416_)
															.m_79707_(10)
															.m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 5)))
											)
											.m_79076_(
													LootItem.m_79579_(Items.f_42732_)
															.m_79707_(10)
															.m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 3)))
											)
											.m_79076_(LootItem.m_79579_(Items.f_42385_).m_79707_(5))
											.m_79076_(LootItem.m_79579_(Items.f_42383_).m_79707_(5))
											.m_79076_(LootItem.m_79579_(Items.f_42386_).m_79707_(5))
											.m_79076_(LootItem.m_79579_(DwarvenForge_Items.RUNE_ARMOR_LESSER.get()).m_79707_(1))
											.m_79076_(LootItem.m_79579_(DwarvenForge_Items.RUNE_TOUGHNESS_LESSER.get()).m_79707_(1))
											.m_79076_(LootItem.m_79579_(DwarvenForge_Items.RUNE_HEALTH_LESSER.get()).m_79707_(1))
											.m_79076_(LootItem.m_79579_(DwarvenForge_Items.RUNE_STRENGTH_LESSER.get()).m_79707_(1))
											.m_79076_(LootItem.m_79579_(DwarvenForge_Items.RUNE_SPEED_LESSER.get()).m_79707_(1))
											.m_79076_(
													LootItem.m_79579_(Blocks.f_50080_)
															.m_79707_(3)
															.m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(3, 7)))
											)
											.m_79076_(
													LootItem.m_79579_(DwarvenForge_Items.DWARVEN_METAL_INGOT.get())
															.m_79707_(2)
															.m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 4)))
											)
							)
			);
			// Mine: nine entries totalling 32. Items.f_151051_ has the widest count range in this
			// file, 1 to 12.
			biConsumer.accept(
					ResourceLocation.fromNamespaceAndPath("renverel", "chests/dwarves/dwarf_mine"),
					LootTable
							.m_79147_()
							.m_79161_(
									LootPool.m_79043_()
											.m_165133_(UniformGenerator.m_165780_(1, 5))
											.m_79076_(LootItem.m_79579_(Blocks.f_50069_).m_79707_(5))
											.m_79076_(LootItem.m_79579_(Blocks.f_50222_).m_79707_(2))
											.m_79076_(LootItem.m_79579_(Blocks.f_50652_).m_79707_(5))
											.m_79076_(
													LootItem.m_79579_(Items.f_42732_)
															.m_79707_(4)
															.m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 4)))
											)
											.m_79076_(LootItem.m_79579_(Items.f_151049_).m_79707_(2))
											.m_79076_(
													LootItem.m_79579_(Items.f_42415_)
															.m_79707_(1)
															.m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 2)))
											)
											.m_79076_(
													LootItem.m_79579_(Items.f_151053_)
															.m_79707_(4)
															.m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 6)))
											)
											.m_79076_(
													LootItem.m_79579_(Items.f_151050_)
															.m_79707_(4)
															.m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 8)))
											)
											.m_79076_(
													LootItem.m_79579_(Items.f_151051_)
															.m_79707_(5)
															.m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 12)))
											)
							)
			);
			// Tannery: seven entries totalling 15. Four of them carry 2 each and have no count
			// function.
			biConsumer.accept(
					ResourceLocation.fromNamespaceAndPath("renverel", "chests/dwarves/dwarf_tannery"),
					LootTable
							.m_79147_()
							.m_79161_(
									LootPool.m_79043_()
											.m_165133_(UniformGenerator.m_165780_(1, 5))
											.m_79076_(
													LootItem.m_79579_(Items.f_42454_)
															.m_79707_(1)
															.m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 4)))
											)
											.m_79076_(LootItem.m_79579_(Items.f_42408_).m_79707_(2))
											.m_79076_(LootItem.m_79579_(Items.f_42465_).m_79707_(2))
											.m_79076_(LootItem.m_79579_(Items.f_42407_).m_79707_(2))
											.m_79076_(LootItem.m_79579_(Items.f_42464_).m_79707_(2))
											.m_79076_(
													LootItem.m_79579_(Items.f_42732_)
															.m_79707_(5)
															.m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 4)))
											)
											.m_79076_(
													LootItem.m_79579_(Items.f_151049_)
															.m_79707_(1)
															.m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 2)))
											)
							)
			);
			// Butcher house: six entries totalling 28. Four take 6 each and share a count range of
			// 1 to 3.
			biConsumer.accept(
					ResourceLocation.fromNamespaceAndPath("renverel", "chests/dwarves/dwarf_butcher_house"),
					LootTable
							.m_79147_()
							.m_79161_(
									LootPool.m_79043_()
											.m_165133_(UniformGenerator.m_165780_(1, 5))
											.m_79076_(LootItem.m_79579_(Items.f_151049_).m_79707_(1))
											.m_79076_(
													LootItem.m_79579_(Items.f_42485_)
															.m_79707_(6)
															.m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 3)))
											)
											.m_79076_(
													LootItem.m_79579_(Items.f_42579_)
															.m_79707_(6)
															.m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 3)))
											)
											.m_79076_(
													LootItem.m_79579_(Items.f_42658_)
															.m_79707_(6)
															.m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 3)))
											)
											.m_79076_(
													LootItem.m_79579_(Items.f_42405_)
															.m_79707_(6)
															.m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 3)))
											)
											.m_79076_(
													LootItem.m_79579_(Items.f_42413_)
															.m_79707_(3)
															.m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 3)))
											)
							)
			);
		}
	}
}
