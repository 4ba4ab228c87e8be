// Stand-in for GeckoLib's GeoModel.
package software.bernie.geckolib.model;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.cache.object.*;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;

public abstract class GeoModel<T extends GeoAnimatable> {
	private final Map<ResourceLocation, BakedGeoModel> models = new HashMap<>();
	private final Map<ResourceLocation, JsonObject> animations = new HashMap<>();
	private BakedGeoModel current;
	public abstract ResourceLocation getModelResource(T animatable);
	public abstract ResourceLocation getTextureResource(T animatable);
	public abstract ResourceLocation getAnimationResource(T animatable);
	public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) { }
	/**
	 * Returns the model baked by the latest getBakedModel call, or null before the first one,
	 * whereas GeckoLib returns an AnimationProcessor here.
	 */
	public BakedGeoModel getAnimationProcessor() { return current; }
	public BakedGeoModel getBakedModel(ResourceLocation location) { return current = models.computeIfAbsent(location, l -> bake(read(l))); }
	public JsonObject getAnimation(T animatable, String name) {
		JsonObject all = animations.computeIfAbsent(getAnimationResource(animatable), this::read).getAsJsonObject("animations");
		return all == null ? null : all.getAsJsonObject(name);
	}
	private JsonObject read(ResourceLocation location) {
		// JSON is read from the class path under assets/<namespace>/<path>, not through the game's
		// resource manager and GeckoLib's cache.
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("assets/" + location.m_135827_() + "/" + location.m_135815_())) {
			if (in == null) throw new IllegalStateException("Unable to find " + location);
			return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
	/**
	 * Only bone names and parent links from the first geometry entry are kept; cubes, pivots and
	 * rotations are dropped, and a bone whose parent names no bone is never reached.
	 */
	private static BakedGeoModel bake(JsonObject json) {
		List<JsonObject> bones = new ArrayList<>();
		for (JsonElement e : json.getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject().getAsJsonArray("bones")) bones.add(e.getAsJsonObject());
		List<GeoBone> top = new ArrayList<>();
		addChildren(bones, null, top);
		return new BakedGeoModel(top);
	}
	private static void addChildren(List<JsonObject> bones, GeoBone parent, List<GeoBone> into) {
		for (JsonObject b : bones) {
			if (!Objects.equals(parent == null ? null : parent.getName(), b.has("parent") ? b.get("parent").getAsString() : null)) continue;
			GeoBone bone = new GeoBone(b.get("name").getAsString());
			into.add(bone);
			addChildren(bones, bone, bone.getChildBones());
		}
	}
}
