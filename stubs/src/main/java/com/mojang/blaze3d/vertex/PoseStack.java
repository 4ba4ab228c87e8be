// Stand-in for Mojang's PoseStack.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Axis;
import java.util.*;
import java.util.stream.Stream;

public class PoseStack {
	public record Pose(float scaleX, float scaleY, float scaleZ, double x, double y, double z, List<Axis.Quaternion> rotations) { }
	private final Deque<Pose> poses = new ArrayDeque<>(List.of(new Pose(1, 1, 1, 0, 0, 0, List.of())));
	public Pose last() { return poses.peek(); }
	public void pushPose() { poses.push(last()); }
	public void popPose() { poses.pop(); }
	public void m_85841_(float x, float y, float z) { Pose p = poses.pop(); poses.push(new Pose(p.scaleX * x, p.scaleY * y, p.scaleZ * z, p.x, p.y, p.z, p.rotations)); }
	/**
	 * Adds the offset as is; Minecraft's translation is scaled and rotated by the current pose.
	 */
	public void m_85837_(double x, double y, double z) { Pose p = poses.pop(); poses.push(new Pose(p.scaleX, p.scaleY, p.scaleZ, p.x + x, p.y + y, p.z + z, p.rotations)); }
	public void m_252781_(Axis.Quaternion rotation) { Pose p = poses.pop(); poses.push(new Pose(p.scaleX, p.scaleY, p.scaleZ, p.x, p.y, p.z, Stream.concat(p.rotations.stream(), Stream.of(rotation)).toList())); }
}
