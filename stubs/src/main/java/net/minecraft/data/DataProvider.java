// Stand-in for Minecraft's DataProvider.
package net.minecraft.data;

import com.google.gson.*;
import java.io.IOException;
import java.nio.file.*;

public interface DataProvider {
	Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
	/**
	 * Synchronous; the game's run takes a cache, returning a future.
	 */
	void run() throws IOException;
	static void save(Path file, JsonElement json) throws IOException { Files.createDirectories(file.getParent()); Files.writeString(file, GSON.toJson(json) + "\n"); }
	static JsonObject json(Object... pairs) {
		JsonObject json = new JsonObject();
		for (int i = 0; i < pairs.length; i += 2) if (pairs[i + 1] != null) json.add((String) pairs[i], pairs[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(pairs[i + 1]));
		return json;
	}
}
