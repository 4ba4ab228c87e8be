// Stand-in for Minecraft's GsonHelper.
package net.minecraft.util;

import com.google.gson.*;

public class GsonHelper {
	public static JsonElement m_289747_(JsonObject json, String key) {
		if (!json.has(key)) throw new JsonSyntaxException("Missing " + key + ", expected to find a JsonArray or JsonObject");
		return json.get(key);
	}
}
