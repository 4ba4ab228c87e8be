// Stand-in for Minecraft's Ingredient.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.registries.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
	private final List<Item> items;
	private final TagKey<Item> tag;
	private Ingredient(List<Item> items, TagKey<Item> tag) { this.items = items; this.tag = tag; }
	/**
	 * Keeps air and other empty entries, which Minecraft filters out.
	 */
	public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(Arrays.stream(items).map(ItemLike::m_5456_).toList(), null); }
	public static Ingredient m_204132_(TagKey<Item> tag) { return new Ingredient(List.of(), tag); }
	public ItemStack[] m_43908_() {
		List<Item> all = new ArrayList<>(items);
		if (tag != null) TagLoader.entries(tag).forEach(id -> all.add(BuiltInRegistries.f_257033_.m_7745_(id)));
		return all.stream().map(ItemStack::new).toArray(ItemStack[]::new);
	}
	public boolean test(ItemStack stack) {
		// Minecraft lets an empty ingredient match an empty stack; here no empty stack matches.
		if (stack == null || stack.m_41619_()) return false;
		return tag != null ? stack.m_204117_(tag) : items.contains(stack.m_41720_());
	}
	public JsonElement m_43942_() {
		if (tag != null) { JsonObject json = new JsonObject(); json.addProperty("tag", tag.location().toString()); return json; }
		JsonArray array = new JsonArray();
		for (Item item : items) { JsonObject json = new JsonObject(); json.addProperty("item", BuiltInRegistries.f_257033_.m_7981_(item).toString()); array.add(json); }
		return array.size() == 1 ? array.get(0) : array;
	}
	public static Ingredient m_43917_(JsonElement json) {
		// An empty array gives an empty ingredient; Minecraft throws.
		if (json.isJsonArray()) {
			List<Item> list = new ArrayList<>();
			for (JsonElement e : json.getAsJsonArray()) list.addAll(m_43917_(e).items);
			return new Ingredient(list, null);
		}
		JsonObject obj = json.getAsJsonObject();
		if (obj.has("tag")) return m_204132_(TagKey.m_203882_(Registries.f_256913_, new ResourceLocation(obj.get("tag").getAsString())));
		Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(obj.get("item").getAsString()));
		if (item == null) throw new JsonSyntaxException("Unknown item '" + obj.get("item").getAsString() + "'");
		return m_43929_(item);
	}
	public void m_43923_(FriendlyByteBuf buf) {
		ItemStack[] stacks = m_43908_();
		// Writes item ids as text; Minecraft writes full item stacks.
		buf.writeVarInt(stacks.length);
		for (ItemStack stack : stacks) buf.writeUtf(BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_()).toString());
	}
	public static Ingredient m_43940_(FriendlyByteBuf buf) {
		int n = buf.readVarInt();
		Item[] items = new Item[n];
		for (int i = 0; i < n; i++) items[i] = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(buf.readUtf()));
		return m_43929_(items);
	}
}
