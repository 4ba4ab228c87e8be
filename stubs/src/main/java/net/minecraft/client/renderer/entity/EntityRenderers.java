// Stand-in for Minecraft's EntityRenderers.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.world.entity.*;

public class EntityRenderers {
	private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();
	public static <T extends Entity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) { PROVIDERS.put(type, provider); }
	public static Map<EntityType<?>, EntityRenderer<?>> create(EntityRendererProvider.Context context) {
		Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
		// Provider exceptions propagate raw; Minecraft wraps them.
		PROVIDERS.forEach((type, provider) -> renderers.put(type, provider.create(context)));
		return renderers;
	}
}
