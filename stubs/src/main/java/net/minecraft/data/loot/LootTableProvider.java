// Stand-in for Minecraft's LootTableProvider.
package net.minecraft.data.loot;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;

public class LootTableProvider implements DataProvider {
	private final PackOutput output;
	private final List<SubProviderEntry> subProviders;
	/**
	 * requiredTables is ignored here; Minecraft's provider checks that those tables were generated
	 * and fails if not.
	 */
	public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) { this.output = output; this.subProviders = subProviders; }
	public void run() throws IOException {
		Map<ResourceLocation, JsonObject> tables = new LinkedHashMap<>();
		for (SubProviderEntry entry : subProviders) entry.provider().get().m_245126_((id, table) -> tables.put(id, table.toJson(entry.paramSet())));
		for (var table : tables.entrySet()) DataProvider.save(output.json("data", "loot_tables", table.getKey()), table.getValue());
	}
	public record SubProviderEntry(Supplier<LootTableSubProvider> provider, ResourceLocation paramSet) { }
}
