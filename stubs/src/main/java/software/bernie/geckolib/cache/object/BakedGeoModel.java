// Stand-in for GeckoLib's BakedGeoModel.
package software.bernie.geckolib.cache.object;

import java.util.List;

public record BakedGeoModel(List<GeoBone> topLevelBones) {
	/**
	 * Gives null if absent; GeckoLib returns Optional.
	 */
	public GeoBone getBone(String name) { return find(topLevelBones, name); }
	private static GeoBone find(List<GeoBone> bones, String name) {
		for (GeoBone bone : bones) {
			GeoBone found = bone.getName().equals(name) ? bone : find(bone.getChildBones(), name);
			if (found != null) return found;
		}
		return null;
	}
}
