// Stand-in for Forge's ForgeConfigSpec.
package net.minecraftforge.common;

import java.util.List;

public class ForgeConfigSpec {
	private final List<String> paths;
	private ForgeConfigSpec(List<String> paths) { this.paths = paths; }
	public List<String> paths() { return paths; }
	public static class Builder {
		private final List<String> paths = new java.util.ArrayList<>();
		public ForgeConfigSpec build() { return new ForgeConfigSpec(List.copyOf(paths)); }
	}
}
