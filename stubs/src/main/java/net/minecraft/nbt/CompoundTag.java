// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();
	public void m_128359_(String key, String value) { values.put(key, value); }
	public void m_128379_(String key, boolean value) { values.put(key, (byte) (value ? 1 : 0)); }
	public void m_128405_(String key, int value) { values.put(key, value); }
	/**
	 * Keeps the UUID object itself, not the four-int array Minecraft writes.
	 */
	public void m_128362_(String key, UUID value) { values.put(key, value); }
	public void m_128365_(String key, Tag value) { values.put(key, value); }
	public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }
	public boolean m_128471_(String key) { return values.get(key) instanceof Byte b && b != 0; }
	public int m_128451_(String key) { return values.get(key) instanceof Integer i ? i : 0; }
	public UUID m_128342_(String key) { return (UUID) values.get(key); }
	public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
	public boolean m_128441_(String key) { return values.containsKey(key); }
	/**
	 * Type 99 matches nothing here, while Minecraft's tag takes it as any numeric type.
	 */
	public boolean m_128425_(String key, int type) { return typeOf(values.get(key)) == type; }
	public Set<String> m_128431_() { return values.keySet(); }
	public void m_128473_(String key) { values.remove(key); }
	public boolean isEmpty() { return values.isEmpty(); }
	private static int typeOf(Object v) { return v instanceof Byte ? 1 : v instanceof Integer ? 3 : v instanceof String ? 8 : v instanceof CompoundTag ? 10 : v instanceof UUID ? 11 : v == null ? 0 : 9; }
	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.copy() : v));
		return copy;
	}
	public boolean equals(Object o) { return o instanceof CompoundTag c && c.values.equals(values); }
	public int hashCode() { return values.hashCode(); }
	public String toString() { return values.toString(); }
}
