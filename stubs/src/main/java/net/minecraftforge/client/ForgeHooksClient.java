// Stand-in for Forge's ForgeHooksClient.
package net.minecraftforge.client;

import java.util.Map;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.eventbus.api.IEventBus;

public class ForgeHooksClient {
	public static Map<EntityType<?>, EntityRenderer<?>> initClient(IEventBus modBus) {
		for (Item item : BuiltInRegistries.f_257033_) item.initializeClient(extensions -> IClientItemExtensions.BY_ITEM.put(item, extensions));
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		return EntityRenderers.create(new EntityRendererProvider.Context());
	}
}
