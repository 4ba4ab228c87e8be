// Stand-in for Minecraft's RecipeManager.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;

public class RecipeManager {
	private final Map<ResourceLocation, Recipe<?>> recipes = new LinkedHashMap<>();

	/** Reads every recipe under data/<namespace>/recipes/ in every pack (folder) on the class path. */
	public static RecipeManager load(String namespace) {
		RecipeManager manager = new RecipeManager();
		try {
			for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources("data/" + namespace + "/recipes"))) {
				Path dir = Path.of(url.toURI());
				try (Stream<Path> files = Files.walk(dir)) {
					for (Path file : files.filter(p -> p.toString().endsWith(".json")).toList()) {
						String name = dir.relativize(file).toString().replace('\\', '/');
						manager.add(ResourceLocation.fromNamespaceAndPath(namespace, name.substring(0, name.length() - 5)), JsonParser.parseString(Files.readString(file)).getAsJsonObject());
					}
				}
			}
		} catch (IOException | URISyntaxException e) { throw new IllegalStateException(e); }
		return manager;
	}
	public void add(ResourceLocation id, JsonObject json) {
		RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.m_7745_(new ResourceLocation(json.get("type").getAsString()));
		// An unknown type is skipped silently; Minecraft logs a parse error.
		Recipe<?> recipe = serializer == null ? null : serializer.m_6729_(id, json);
		if (recipe != null) recipes.put(id, recipe);
	}
	public Optional<? extends Recipe<?>> byKey(ResourceLocation id) { return Optional.ofNullable(recipes.get(id)); }
	@SuppressWarnings("unchecked")
	public <C extends Container> Optional<Recipe<C>> getRecipeFor(C container, Level level) {
		return recipes.values().stream().map(r -> (Recipe<C>) r).filter(r -> r.m_5818_(container, level)).findFirst();
	}
}
