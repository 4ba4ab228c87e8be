// Stand-in for Minecraft's SetItemCountFunction.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import net.minecraft.data.DataProvider;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public record SetItemCountFunction(UniformGenerator count) {
	public static SetItemCountFunction m_165412_(UniformGenerator count) { return new SetItemCountFunction(count); }
	public JsonObject toJson() { return DataProvider.json("function", "minecraft:set_count", "count", count.toJson()); }
}
