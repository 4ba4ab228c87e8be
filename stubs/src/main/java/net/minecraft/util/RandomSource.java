// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
	private final Random random;
	private RandomSource(Random random) { this.random = random; }
	public static RandomSource m_216343_() { return new RandomSource(new Random()); }
	public void setSeed(long seed) { random.setSeed(seed); }
	public int m_188503_(int bound) { return random.nextInt(bound); }
	public int m_216332_(int min, int max) { return min + random.nextInt(max - min + 1); }
	public float m_188501_() { return random.nextFloat(); }
	public long m_188505_() { return random.nextLong(); }
	public double nextDouble() { return random.nextDouble(); }
}
