// Stand-in for Minecraft's Util.
package net.minecraft;

import java.util.function.Consumer;
import net.minecraft.resources.ResourceLocation;

public class Util {
	public static <T> T m_137469_(T object, Consumer<? super T> init) { init.accept(object); return object; }
	/**
	 * A null id throws here; Minecraft returns a fallback key.
	 */
	public static String m_137492_(String type, ResourceLocation id) { return type + "." + id.m_135827_() + "." + id.m_135815_().replace('/', '.'); }
}
