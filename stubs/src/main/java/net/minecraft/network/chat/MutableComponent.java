// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
	private final String key;
	private final Object[] args;
	private final boolean literal;
	private final List<Component> siblings = new ArrayList<>();
	MutableComponent(String key, Object[] args, boolean literal) { this.key = key; this.args = args; this.literal = literal; }
	/**
	 * Ignores the formatting and returns this; Minecraft's component adds it to its style.
	 */
	public MutableComponent m_130940_(ChatFormatting style) { return this; }
	public MutableComponent m_7220_(Component sibling) { siblings.add(sibling); return this; }
	public String key() { return literal ? null : key; }
	public Object[] args() { return args; }
	public List<Component> siblings() { return siblings; }
	public String toString() { return (literal ? "'" + key + "'" : key + (args.length > 0 ? Arrays.toString(args) : "")) + (siblings.isEmpty() ? "" : siblings.toString()); }
}
