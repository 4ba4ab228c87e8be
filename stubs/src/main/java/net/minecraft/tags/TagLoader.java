// Stand-in for Minecraft's TagLoader.
package net.minecraft.tags;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class TagLoader {
	private static final Map<String, Set<ResourceLocation>> CACHE = new HashMap<>();
	public static String directory(TagKey<?> tag) {
		String reg = tag.registry().location().m_135815_();
		return reg.equals("item") || reg.equals("block") || reg.equals("entity_type") ? reg + "s" : reg;
	}
	public static boolean contains(TagKey<?> tag, ResourceLocation id) { return id != null && entries(directory(tag), tag.location()).contains(id); }
	public static Set<ResourceLocation> entries(TagKey<?> tag) { return entries(directory(tag), tag.location()); }
	private static Set<ResourceLocation> entries(String dir, ResourceLocation tag) {
		synchronized (CACHE) {
			String key = dir + "/" + tag;
			Set<ResourceLocation> found = CACHE.get(key);
			if (found != null) return found;
			CACHE.put(key, Collections.emptySet());
			found = new LinkedHashSet<>();
			try {
				for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources("data/" + tag.m_135827_() + "/tags/" + dir + "/" + tag.m_135815_() + ".json"))) {
					try (var reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
						JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
						if (json.has("replace") && json.get("replace").getAsBoolean()) found.clear();
						for (JsonElement value : json.getAsJsonArray("values")) {
							String v = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
							// A referenced tag with no file, or one still loading, counts as empty
							// here; Minecraft's loader reports unresolved tag references as
							// errors.
							if (v.startsWith("#")) found.addAll(entries(dir, new ResourceLocation(v.substring(1))));
							else found.add(new ResourceLocation(v));
						}
					}
				}
			} catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
			CACHE.put(key, found);
			return found;
		}
	}
}
