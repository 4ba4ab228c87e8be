// Stand-in for Minecraft's LootItem.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;

public class LootItem {
	private final Item item;
	private final List<JsonObject> functions = new ArrayList<>();
	private int weight = 1;
	private LootItem(Item item) { this.item = item; }
	/**
	 * Throws if m_5456_ gives null; Minecraft stores the item without this check.
	 */
	public static LootItem m_79579_(ItemLike item) { return new LootItem(Objects.requireNonNull(item.m_5456_(), () -> item + " has no item")); }
	public LootItem m_79707_(int weight) { this.weight = weight; return this; }
	public LootItem m_79078_(SetItemCountFunction function) { functions.add(function.toJson()); return this; }
	public JsonObject toJson() { return DataProvider.json("type", "minecraft:item", "name", BuiltInRegistries.f_257033_.m_7981_(item).toString(), "weight", weight, "functions", functions.isEmpty() ? null : functions); }
}
