/*
 * Runs the mod's data generation into a temporary folder and checks the JSON it writes. It then
 * feeds one generated recipe back into a RecipeManager to confirm that it matches real item
 * stacks. A second test loads the mod and checks that every translation key the code forms has an
 * English entry. Both tests start from ModLoader, the first through main with the data flags and
 * the second through load, so the registries are filled before any item lookup.
 */
package renverel;

import static org.junit.jupiter.api.Assertions.*;
import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.RecipeManager;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import renverel.item.RuneItem;
import renverel.recipes.RuneSmithingRecipe;
import renverel.registry.DwarvenForge_Items;

class DataGenerationTest {
	/**
	 * Reads the whole file and parses it as a JSON object; a file holding an array or a primitive
	 * makes getAsJsonObject throw, which fails the test.
	 */
	static JsonObject json(Path file) throws IOException { return JsonParser.parseString(Files.readString(file)).getAsJsonObject(); }

	@Test
	void theDataRunWritesRecipesTagsLootAndModels(@TempDir Path out) throws Exception {
		// Passing --data and the temporary folder makes ModLoader.main write data files under
		// out/data and item models under out/assets, the two roots read below.
		standin.ModLoader.main(new String[]{"--data", out.toString()});
		Path data = out.resolve("data");
		JsonObject rune = json(data.resolve("renverel/recipes/rune_strength_lesser_smithing.json"));
		assertEquals("renverel:rune_smithing", rune.get("type").getAsString());
		assertEquals("renverel:rune_strength_lesser", rune.getAsJsonObject("rune").get("item").getAsString());
		assertEquals("forge:armors", rune.getAsJsonObject("base").get("tag").getAsString());
		JsonObject unlock = json(data.resolve("renverel/advancements/recipes/misc/rune_strength_lesser_smithing.json"));
		assertEquals("minecraft:recipes/root", unlock.get("parent").getAsString());
		// JsonArray.toString gives compact JSON with no spaces, so the expected strings must match
		// character for character, escaped quotes included.
		assertEquals("[\"renverel:rune_strength_lesser_smithing\"]", unlock.getAsJsonObject("rewards").get("recipes").toString());
		// Both criteria sit in one inner array, so they form a single requirement group and either
		// criterion alone unlocks the recipe.
		assertEquals("[[\"has_rune_strength_lesser\",\"has_the_recipe\"]]", unlock.get("requirements").toString());
		assertEquals("[\"X X\",\"X X\"]", json(data.resolve("renverel/recipes/dwarven_boots.json")).get("pattern").toString());
		// Counts every file in the recipes folder, so adding or dropping a generated recipe
		// changes the expected 24.
		assertEquals(24, Files.list(data.resolve("renverel/recipes")).count());
		JsonArray armors = json(data.resolve("forge/tags/items/armors.json")).getAsJsonArray("values");
		// Order is checked as well as contents: helmet, chestplate, leggings, boots.
		assertEquals(List.of("renverel:dwarven_helmet", "renverel:dwarven_chestplate", "renverel:dwarven_leggings", "renverel:dwarven_boots"), armors.asList().stream().map(e -> e.getAsString()).toList());
		assertTrue(json(data.resolve("renverel/tags/worldgen/biome/has_structure/dwarven_village.json")).getAsJsonArray("values").contains(new JsonPrimitive("#minecraft:f_207606_")));
		// Only the first pool of each chest table is inspected, and it must hold at least one
		// entry.
		for (String table : List.of("dwarf_house", "dwarf_forge", "dwarf_mine", "dwarf_tannery", "dwarf_butcher_house"))
			assertFalse(json(data.resolve("renverel/loot_tables/chests/dwarves/" + table + ".json")).getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries").isEmpty());
		Path models = out.resolve("assets/renverel/models/item");
		// 26 item model files, the same count of renverel items the translation test arrives at.
		assertEquals(26, Files.list(models).count());
		assertEquals("minecraft:item/template_spawn_egg", json(models.resolve("dwarf_spawn_egg.json")).get("parent").getAsString());
		assertEquals("minecraft:item/handheld", json(models.resolve("dwarven_axe.json")).get("parent").getAsString());
		assertEquals("renverel:item/rune_speed", json(models.resolve("rune_speed.json")).getAsJsonObject("textures").get("layer0").getAsString());

		RecipeManager game = new RecipeManager();
		ResourceLocation id = ResourceLocation.fromNamespaceAndPath("renverel", "rune_strength_lesser_smithing");
		// The recipe JSON written by the data run is registered under the id its file name
		// carries, so the serializer runs on generated data rather than handwritten data.
		game.add(id, rune);
		RuneSmithingRecipe recipe = (RuneSmithingRecipe) game.byKey(id).orElseThrow();
		RuneItem runeItem = (RuneItem) DwarvenForge_Items.RUNE_STRENGTH_LESSER.get();
		// Container slots are rune, base and addition. The dwarven chestplate is in forge:armors
		// per the tag checked above, so it matches, while the ingot in the base slot does not.
		assertTrue(recipe.m_5818_(new SimpleContainer(new ItemStack(runeItem), new ItemStack(DwarvenForge_Items.DWARVEN_CHESTPLATE.get()), new ItemStack(runeItem.getAddition())), null));
		assertFalse(recipe.m_5818_(new SimpleContainer(new ItemStack(runeItem), new ItemStack(DwarvenForge_Items.DWARVEN_METAL_INGOT.get()), new ItemStack(runeItem.getAddition())), null));
	}

	@Test
	void everyTranslationKeyTheCodeFormsIsInEnglish() throws IOException {
		// Only registration is needed here; no files are written.
		standin.ModLoader.load();
		JsonObject lang;
		// The language file comes from the test classpath; if it is missing, in is null and
		// building the InputStreamReader throws.
		try (var in = getClass().getResourceAsStream("/assets/renverel/lang/en_us.json")) { lang = JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject(); }
		List<String> keys = new ArrayList<>(List.of("item.renverel.rune", "entity.renverel.dwarf", "entity.renverel.dwarf.warrior", "tooltip.renverel.armor_penetration",
				"tooltip.item.renverel.runes", "tooltip.item.renverel.empty", "itemGroup.renverel.main", "attribute.name.generic.magic_resistance", "attribute.name.generic.explosion_resistance"));
		for (String profession : List.of("none", "butcher", "farmer", "leatherworker", "mason", "toolsmith")) keys.add("entity.renverel.dwarf." + profession);
		// Walks every registered item id and keeps those whose m_135827_ is renverel. It adds the
		// m_5524_ key of each kept item and, for runes, a tooltip key built from getRuneTooltip.
		for (ResourceLocation itemId : BuiltInRegistries.f_257033_.keySet()) {
			if (!itemId.m_135827_().equals("renverel")) continue;
			Item item = BuiltInRegistries.f_257033_.m_7745_(itemId);
			keys.add(item.m_5524_());
			if (item instanceof RuneItem rune) keys.add("tooltip.renverel.rune." + rune.getRuneTooltip());
		}
		// 9 fixed keys plus 6 profession keys, plus one key for each of the 26 renverel items and
		// one for each of the 15 runes, gives 56. Registering or removing an item changes this
		// total before the lookup is checked.
		assertEquals(9 + 6 + 26 + 15, keys.size());
		// Filtering out the keys present in the language file leaves only the missing ones, so a
		// failure lists exactly which keys lack English text.
		assertEquals(List.of(), keys.stream().filter(k -> !lang.has(k)).toList());
	}
}
