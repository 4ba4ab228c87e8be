// Stand-in for Minecraft's LootTable.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonObject;
import java.util.*;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;

public class LootTable {
	public static Builder m_79147_() { return new Builder(); }
	public static class Builder {
		private final List<LootPool> pools = new ArrayList<>();
		public Builder m_79161_(LootPool pool) { pools.add(pool); return this; }
		public JsonObject toJson(ResourceLocation type) { return DataProvider.json("type", type.toString(), "pools", pools.stream().map(LootPool::toJson).toList()); }
	}
}
