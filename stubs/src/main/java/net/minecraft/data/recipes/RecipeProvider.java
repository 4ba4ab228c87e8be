// Stand-in for Minecraft's RecipeProvider.
package net.minecraft.data.recipes;

import java.io.IOException;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
	private final PackOutput output;
	public RecipeProvider(PackOutput output) { this.output = output; }
	protected abstract void m_245200_(Consumer<FinishedRecipe> consumer);
	protected static InventoryChangeTrigger.TriggerInstance m_125977_(ItemLike item) { return new InventoryChangeTrigger.TriggerInstance(List.of(item.m_5456_())); }
	public void run() throws IOException {
		Map<ResourceLocation, FinishedRecipe> recipes = new LinkedHashMap<>();
		// A repeated recipe id silently replaces the earlier one here; Minecraft's provider throws
		// on a duplicate.
		m_245200_(r -> recipes.put(r.m_6445_(), r));
		for (FinishedRecipe r : recipes.values()) {
			DataProvider.save(output.json("data", "recipes", r.m_6445_()), r.m_125966_());
			if (r.m_6448_() != null) DataProvider.save(output.json("data", "advancements", r.m_6448_()), r.m_5860_());
		}
	}
}
