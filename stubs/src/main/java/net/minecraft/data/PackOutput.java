// Stand-in for Minecraft's PackOutput.
package net.minecraft.data;

import java.nio.file.Path;
import net.minecraft.resources.ResourceLocation;

public class PackOutput {
	private final Path root;
	public PackOutput(Path root) { this.root = root; }
	public Path json(String pack, String dir, ResourceLocation id) { return root.resolve(pack).resolve(id.m_135827_()).resolve(dir).resolve(id.m_135815_() + ".json"); }
}
