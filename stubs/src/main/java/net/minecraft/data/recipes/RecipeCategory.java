// Stand-in for Minecraft's RecipeCategory.
package net.minecraft.data.recipes;

import java.util.Locale;

public enum RecipeCategory {
	COMBAT, TOOLS, MISC;
	public String m_247710_() { return name().toLowerCase(Locale.ROOT); }
}
