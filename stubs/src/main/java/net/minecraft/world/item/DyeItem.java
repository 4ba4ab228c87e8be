// Stand-in for Minecraft's DyeItem.
package net.minecraft.world.item;

import java.util.*;

public class DyeItem extends Item {
	private static final Map<DyeColor, DyeItem> BY_COLOR = new EnumMap<>(DyeColor.class);
	private final DyeColor color;
	public DyeItem(DyeColor color, Properties properties) { super(properties); this.color = color; BY_COLOR.put(color, this); }
	public DyeColor m_41089_() { return color; }
	/**
	 * A missing colour gets a new item here, unlike Minecraft's plain lookup.
	 */
	public static DyeItem m_41082_(DyeColor color) { return BY_COLOR.computeIfAbsent(color, c -> new DyeItem(c, new Properties())); }
}
