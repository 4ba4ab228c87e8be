// Stand-in for Minecraft's InventoryChangeTrigger.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import java.util.List;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class InventoryChangeTrigger {
	public record TriggerInstance(List<Item> items) implements CriterionTriggerInstance {
		public ResourceLocation trigger() { return ResourceLocation.withDefaultNamespace("inventory_changed"); }
		public JsonObject conditions() { return DataProvider.json("items", items.stream().map(i -> DataProvider.json("items", List.of(BuiltInRegistries.f_257033_.m_7981_(i).toString()))).toList()); }
	}
}
