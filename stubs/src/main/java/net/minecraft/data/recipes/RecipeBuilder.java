// Stand-in for Minecraft's RecipeBuilder.
package net.minecraft.data.recipes;

import net.minecraft.resources.ResourceLocation;

public interface RecipeBuilder {
	ResourceLocation f_236353_ = ResourceLocation.withDefaultNamespace("recipes/root");
}
