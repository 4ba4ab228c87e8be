// Stand-in for Mojang's Axis.
package com.mojang.math;

public interface Axis {
	Axis f_252529_ = radians -> Quaternion.around(1, 0, 0, radians);
	Axis f_252436_ = radians -> Quaternion.around(0, 1, 0, radians);
	Quaternion rotation(float radians);
	default Quaternion m_252977_(float degrees) { return rotation((float) Math.toRadians(degrees)); }

	/**
	 * Stub-only record; the game's Axis returns JOML's Quaternionf.
	 */
	record Quaternion(float x, float y, float z, float w) {
		static Quaternion around(float ax, float ay, float az, float angle) { float s = (float) Math.sin(angle / 2); return new Quaternion(ax * s, ay * s, az * s, (float) Math.cos(angle / 2)); }
	}
}
