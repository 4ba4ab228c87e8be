// Stand-in for Forge's ItemModelProvider.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.util.*;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
	private final PackOutput output;
	private final String modid;
	private final Map<ResourceLocation, ItemModelBuilder> models = new LinkedHashMap<>();
	/**
	 * The file helper is ignored, so generated models are not tracked.
	 */
	public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) { this.output = output; this.modid = modid; }
	protected abstract void registerModels();
	private static ResourceLocation inFolder(ResourceLocation id) { return id.m_135815_().contains("/") ? id : id.m_246208_("item/"); }
	public ItemModelBuilder getBuilder(String path) { return models.computeIfAbsent(inFolder(path.contains(":") ? new ResourceLocation(path) : ResourceLocation.fromNamespaceAndPath(modid, path)), id -> new ItemModelBuilder()); }
	/**
	 * No existence check; Forge's version fails when the model file is absent.
	 */
	public ModelFile getExistingFile(ResourceLocation id) { return new ModelFile(inFolder(id)); }
	public ItemModelBuilder withExistingParent(String name, ResourceLocation parent) { return getBuilder(name).parent(getExistingFile(parent)); }
	public void run() throws IOException {
		models.clear();
		registerModels();
		for (var model : models.entrySet()) DataProvider.save(output.json("assets", "models", model.getKey()), model.getValue().toJson());
	}
}
