// Stand-in for Minecraft's FinishedRecipe.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;

public interface FinishedRecipe {
	void m_7917_(JsonObject json);
	ResourceLocation m_6445_();
	RecipeSerializer<?> m_6637_();
	JsonObject m_5860_();
	ResourceLocation m_6448_();
	default JsonObject m_125966_() {
		JsonObject json = new JsonObject();
		json.addProperty("type", BuiltInRegistries.RECIPE_SERIALIZER.m_7981_(m_6637_()).toString());
		m_7917_(json);
		return json;
	}
}
