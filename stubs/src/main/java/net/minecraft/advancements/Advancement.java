// Stand-in for Minecraft's Advancement.
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import java.util.*;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;

public class Advancement {
	public static class Builder {
		private ResourceLocation parent;
		private AdvancementRewards.Builder rewards;
		private RequirementsStrategy requirements = names -> names.stream().map(List::of).toList();
		private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();
		public static Builder m_285878_() { return new Builder(); }
		public Builder m_138396_(ResourceLocation parent) { this.parent = parent; return this; }
		public Builder m_138386_(String name, CriterionTriggerInstance trigger) { criteria.put(name, trigger); return this; }
		public Builder m_138354_(AdvancementRewards.Builder rewards) { this.rewards = rewards; return this; }
		public Builder m_138360_(RequirementsStrategy requirements) { this.requirements = requirements; return this; }
		public Map<String, CriterionTriggerInstance> m_138405_() { return criteria; }
		public JsonObject m_138400_() {
			JsonObject json = new JsonObject();
			criteria.forEach((name, c) -> json.add(name, DataProvider.json("trigger", c.trigger().toString(), "conditions", c.conditions())));
			// Rewards here write only a one-recipe list; the game's rewards also write experience,
			// loot and function when set.
			return DataProvider.json("parent", Objects.toString(parent, null), "rewards", rewards == null ? null : DataProvider.json("recipes", List.of(rewards.recipe().toString())),
					"criteria", json, "requirements", requirements.createRequirements(criteria.keySet()));
		}
	}
}
