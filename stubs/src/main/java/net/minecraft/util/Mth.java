// Stand-in for Minecraft's Mth.
package net.minecraft.util;

import java.util.UUID;

public class Mth {
	/**
	 * Exact, unlike Minecraft's table-based sine.
	 */
	public static float m_14031_(float x) { return (float) Math.sin(x); }
	public static float m_14089_(float x) { return (float) Math.cos(x); }
	public static int m_14143_(float x) { return (int) Math.floor(x); }
	public static UUID m_216261_(RandomSource random) { return new UUID(random.m_188505_(), random.m_188505_()); }
}
