// Stand-in for Minecraft's ResourceKey.
package net.minecraft.resources;

import java.util.Objects;
import net.minecraft.core.Registry;

public class ResourceKey<T> {
	private final ResourceLocation registry, location;
	/**
	 * Each call builds a new key, unlike Minecraft, which interns its keys; equals compares
	 * registry and location, so two keys built separately still match.
	 */
	private ResourceKey(ResourceLocation registry, ResourceLocation location) { this.registry = registry; this.location = location; }
	public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation id) { return new ResourceKey<>(registry.location(), id); }
	public static <T> ResourceKey<Registry<T>> createRegistryKey(String name) { return new ResourceKey<>(ResourceLocation.withDefaultNamespace("root"), ResourceLocation.withDefaultNamespace(name)); }
	public ResourceLocation location() { return location; }
	public boolean equals(Object o) { return o instanceof ResourceKey<?> k && k.registry.equals(registry) && k.location.equals(location); }
	public int hashCode() { return Objects.hash(registry, location); }
	public String toString() { return "ResourceKey[" + registry + " / " + location + "]"; }
}
