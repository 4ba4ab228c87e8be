// Stand-in for Minecraft's DyeColor.
package net.minecraft.world.item;

public enum DyeColor {
	WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, LIGHT_GRAY, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;
	/**
	 * Out-of-range ids wrap here, so 17 gives ORANGE; Minecraft returns WHITE for them.
	 */
	public static DyeColor m_41053_(int id) { return values()[Math.floorMod(id, 16)]; }
}
