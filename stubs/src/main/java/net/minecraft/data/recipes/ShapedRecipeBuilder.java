// Stand-in for Minecraft's ShapedRecipeBuilder (the stand-in does not craft: shaped recipes are only written).
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.advancements.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder {
	private final RecipeCategory category;
	private final Item result;
	private final Map<Character, Ingredient> key = new LinkedHashMap<>();
	private final List<String> rows = new ArrayList<>();
	private final Advancement.Builder advancement = Advancement.Builder.m_285878_();
	private ShapedRecipeBuilder(RecipeCategory category, ItemLike result) { this.category = category; this.result = result.m_5456_(); }
	public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) { return new ShapedRecipeBuilder(category, result); }
	public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) { key.put(symbol, Ingredient.m_43929_(item)); return this; }
	public ShapedRecipeBuilder m_126130_(String row) { rows.add(row); return this; }
	public ShapedRecipeBuilder m_126132_(String name, CriterionTriggerInstance trigger) { advancement.m_138386_(name, trigger); return this; }
	/**
	 * No validity check here; the game throws when unlock criteria are missing or key symbols are
	 * unused or undefined.
	 */
	public void m_176498_(Consumer<FinishedRecipe> consumer) {
		ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(result);
		JsonObject keys = new JsonObject();
		key.forEach((c, ingredient) -> keys.add(String.valueOf(c), ingredient.m_43942_()));
		JsonObject data = DataProvider.json("category", category == RecipeCategory.MISC ? "misc" : "equipment", "key", keys, "pattern", rows, "result", DataProvider.json("item", id.toString()));
		// The game also adds a has_the_recipe criterion, a recipe reward and OR requirements; this
		// stub adds only the parent.
		consumer.accept(new Result(id, data, advancement.m_138396_(RecipeBuilder.f_236353_).m_138400_(), id.m_246208_("recipes/" + category.m_247710_() + "/")));
	}
	private record Result(ResourceLocation id, JsonObject data, JsonObject advancement, ResourceLocation advancementId) implements FinishedRecipe {
		public void m_7917_(JsonObject json) { data.entrySet().forEach(e -> json.add(e.getKey(), e.getValue())); }
		public ResourceLocation m_6445_() { return id; }
		public RecipeSerializer<?> m_6637_() { return null; }
		public JsonObject m_125966_() { JsonObject json = DataProvider.json("type", "minecraft:crafting_shaped"); m_7917_(json); return json; }
		public JsonObject m_5860_() { return advancement; }
		public ResourceLocation m_6448_() { return advancementId; }
	}
}
