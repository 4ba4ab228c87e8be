// Stand-in for Minecraft's RecipeUnlockedTrigger.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;

public class RecipeUnlockedTrigger {
	public static CriterionTriggerInstance m_63728_(ResourceLocation recipe) {
		return new CriterionTriggerInstance() {
			public ResourceLocation trigger() { return ResourceLocation.withDefaultNamespace("recipe_unlocked"); }
			public JsonObject conditions() { return DataProvider.json("recipe", recipe.toString()); }
		};
	}
}
