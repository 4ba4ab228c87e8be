// Stand-in for Minecraft's TagsProvider.
package net.minecraft.data.tags;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.*;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements DataProvider {
	private final PackOutput output;
	private final ResourceKey<? extends Registry<T>> registry;
	private final CompletableFuture<HolderLookup.Provider> lookupProvider;
	private final Map<TagKey<T>, List<String>> tags = new LinkedHashMap<>();
	protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registry, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) { this.output = output; this.registry = registry; this.lookupProvider = lookupProvider; }
	protected abstract void m_6577_(HolderLookup.Provider provider);
	protected TagAppender<T> m_206424_(TagKey<T> tag) { return new TagAppender<>(registry, tags.computeIfAbsent(tag, k -> new ArrayList<>())); }
	/**
	 * Returns an empty lookup at once; the game's future completes after the tags are built and
	 * can resolve them.
	 */
	public CompletableFuture<TagLookup<T>> m_274426_() { return CompletableFuture.completedFuture(new TagLookup<>() { }); }
	public void run() throws IOException {
		tags.clear();
		m_6577_(lookupProvider.join());
		// Always writes "replace": false, which the game leaves out, and skips the game's check
		// that every referenced entry exists.
		for (var tag : tags.entrySet()) DataProvider.save(output.json("data", "tags/" + TagLoader.directory(tag.getKey()), tag.getKey().location()), DataProvider.json("replace", false, "values", tag.getValue()));
	}
	public interface TagLookup<T> { }
	public static class TagAppender<T> {
		private final ResourceKey<? extends Registry<T>> registry;
		private final List<String> values;
		TagAppender(ResourceKey<? extends Registry<T>> registry, List<String> values) { this.registry = registry; this.values = values; }
		public TagAppender<T> m_255245_(T value) { values.add(Objects.requireNonNull(BuiltInRegistries.get(registry).m_7981_(value), () -> "Unregistered tag entry " + value).toString()); return this; }
		@SafeVarargs public final TagAppender<T> m_255179_(T... values) { for (T value : values) m_255245_(value); return this; }
		public TagAppender<T> m_206428_(TagKey<T> tag) { values.add("#" + tag.location()); return this; }
		public TagAppender<T> m_255204_(ResourceKey<T> key) { values.add(key.location().toString()); return this; }
	}
}
