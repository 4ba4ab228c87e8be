// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final Holder<DamageType> type;
	private final Entity directEntity, causingEntity;
	public DamageSource(ResourceKey<DamageType> type, Entity directEntity, Entity causingEntity) { this.type = Holder.of(type, new DamageType(type.location().m_135815_())); this.directEntity = directEntity; this.causingEntity = causingEntity; }
	public DamageSource(ResourceKey<DamageType> type) { this(type, null, null); }
	public Entity m_7639_() { return causingEntity; }
	public Entity m_7640_() { return directEntity; }
	public boolean m_276093_(ResourceKey<DamageType> key) { return type.m_203565_(key); }
	public Holder<DamageType> m_269150_() { return type; }
	/**
	 * Prints the key's location, unlike Minecraft's, which prints the damage type's message id.
	 */
	public String toString() { return "DamageSource (" + type.key().location() + ")"; }
}
