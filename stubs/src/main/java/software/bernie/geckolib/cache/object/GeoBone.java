// Stand-in for GeckoLib's GeoBone.
package software.bernie.geckolib.cache.object;

import java.util.*;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

public class GeoBone implements CoreGeoBone {
	private final String name;
	private final List<GeoBone> children = new ArrayList<>();
	private float rotX, rotY, rotZ;
	public GeoBone(String name) { this.name = name; }
	public String getName() { return name; }
	public List<GeoBone> getChildBones() { return children; }
	public float getRotX() { return rotX; }
	public float getRotY() { return rotY; }
	public float getRotZ() { return rotZ; }
	/**
	 * Only stores the angle; GeckoLib also flags the bone's rotation as changed.
	 */
	public void setRotX(float rotation) { rotX = rotation; }
	public void setRotY(float rotation) { rotY = rotation; }
	public void setRotZ(float rotation) { rotZ = rotation; }
}
