// Stand-in for Minecraft's Holder.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
	T m_203334_();
	ResourceKey<T> key();
	default boolean m_203565_(ResourceKey<T> other) { return other.equals(key()); }
	static <T> Holder<T> of(ResourceKey<T> key, T value) {
		return new Holder<>() { public T m_203334_() { return value; } public ResourceKey<T> key() { return key; } public String toString() { return "Holder[" + key.location() + "]"; } };
	}
}
