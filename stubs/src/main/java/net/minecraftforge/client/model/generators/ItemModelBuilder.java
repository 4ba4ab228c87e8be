// Stand-in for Forge's ItemModelBuilder.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;
import java.util.*;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;

public class ItemModelBuilder {
	private final Map<String, String> textures = new LinkedHashMap<>();
	private ModelFile parent;
	public ItemModelBuilder parent(ModelFile parent) { this.parent = parent; return this; }
	/**
	 * Skips Forge's check that the texture exists in a pack.
	 */
	public ItemModelBuilder texture(String key, ResourceLocation texture) { textures.put(key, texture.toString()); return this; }
	JsonObject toJson() { return DataProvider.json("parent", parent == null ? null : parent.location().toString(), "textures", textures.isEmpty() ? null : textures); }
}
