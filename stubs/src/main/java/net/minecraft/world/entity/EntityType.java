// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.Util;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.frog.Tadpole;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final EntityType<Villager> f_20492_ = reg("villager", new EntityType<>(Villager::new, new EntityDimensions(0.6F, 1.95F)));
	public static final EntityType<Tadpole> f_217013_ = reg("tadpole", new EntityType<>(Tadpole::new, new EntityDimensions(0.4F, 0.3F)));
	public static final EntityType<Zombie> ZOMBIE = reg("zombie", new EntityType<>(Zombie::new, new EntityDimensions(0.6F, 1.95F)));
	public static final EntityType<ItemEntity> ITEM = reg("item", new EntityType<>(ItemEntity::new, new EntityDimensions(0.25F, 0.25F)));
	private final EntityFactory<T> factory;
	private final EntityDimensions dimensions;
	private String descriptionId;
	EntityType(EntityFactory<T> factory, EntityDimensions dimensions) { this.factory = factory; this.dimensions = dimensions; }
	private static <T extends Entity> EntityType<T> reg(String name, EntityType<T> type) { return BuiltInRegistries.ENTITY_TYPE.register(ResourceLocation.withDefaultNamespace(name), type); }
	public T m_20615_(Level level) { return factory.create(this, level); }
	public EntityDimensions dimensions() { return dimensions; }
	public String m_20675_() {
		if (descriptionId == null) descriptionId = Util.m_137492_("entity", BuiltInRegistries.ENTITY_TYPE.m_7981_(this));
		return descriptionId;
	}
	public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
			private EntityDimensions dimensions = new EntityDimensions(0.6F, 1.8F);
		private Builder(EntityFactory<T> factory) { this.factory = factory; }
		/**
		 * The category is ignored here; Minecraft's builder keeps it for the built type.
		 */
		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
		public Builder<T> m_20699_(float width, float height) { this.dimensions = new EntityDimensions(width, height); return this; }
		public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, dimensions); }
	}
}
