// Stand-in for Minecraft's Advancement.
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import java.util.*;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;

public class Advancement {
	public static class Builder {
		private final ResourceLocation parent;
		private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();
		private Builder(ResourceLocation parent) { this.parent = parent; }
		public static Builder m_285878_() { return new Builder(ResourceLocation.withDefaultNamespace("recipes/root")); }
		public Builder m_138386_(String name, CriterionTriggerInstance trigger) { criteria.put(name, trigger); return this; }
		public Map<String, CriterionTriggerInstance> m_138405_() { return criteria; }
		public JsonObject m_138400_() {
			JsonObject json = new JsonObject();
			criteria.forEach((name, c) -> json.add(name, DataProvider.json("trigger", c.trigger().toString(), "conditions", c.conditions())));
			return DataProvider.json("parent", parent.toString(), "criteria", json, "requirements", criteria.keySet().stream().map(List::of).toList());
		}
	}
}
