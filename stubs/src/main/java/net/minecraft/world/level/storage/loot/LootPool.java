// Stand-in for Minecraft's LootPool.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonObject;
import java.util.*;
import net.minecraft.data.DataProvider;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public class LootPool {
	private final List<LootItem> entries = new ArrayList<>();
	private UniformGenerator rolls;
	public static LootPool m_79043_() { return new LootPool(); }
	public LootPool m_165133_(UniformGenerator rolls) { this.rolls = rolls; return this; }
	public LootPool m_79076_(LootItem entry) { entries.add(entry); return this; }
	JsonObject toJson() { return DataProvider.json("rolls", rolls == null ? 1.0F : rolls.toJson(), "entries", entries.stream().map(LootItem::toJson).toList()); }
}
