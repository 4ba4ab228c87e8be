// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	protected final RandomSource f_19796_ = RandomSource.m_216343_();
	protected final SynchedEntityData f_19804_ = new SynchedEntityData();
	public int f_19797_;
	private final EntityType<?> type;
	private Level level;
	private double x, y, z;
	private float yRot, xRot;
	private boolean removed, shiftKeyDown, customNameVisible;
	private Component customName;
	private final UUID uuid = UUID.randomUUID();

	protected Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; this.m_8097_(); }
	protected void m_8097_() { }
	protected abstract void m_7378_(CompoundTag tag);
	protected abstract void m_7380_(CompoundTag tag);
	/**
	 * Saves the UUID as a string plus only what m_7380_ adds; Minecraft's entity writes the UUID
	 * as an int array together with position, motion, rotation and more.
	 */
	public CompoundTag saveWithoutId(CompoundTag tag) { tag.m_128359_("UUID", uuid.toString()); m_7380_(tag); return tag; }
	/**
	 * Only m_7378_ runs here; Minecraft's load also restores position, rotation and the UUID,
	 * which stays fixed from construction in this stub.
	 */
	public void load(CompoundTag tag) { m_7378_(tag); }

	public UUID getUUID() { return uuid; }
	public EntityType<?> m_6095_() { return type; }
	public Level m_9236_() { return level; }
	public void setLevel(Level level) { this.level = level; }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public float m_146908_() { return yRot; }
	public float m_146909_() { return xRot; }
	public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public void m_7678_(double x, double y, double z, float yRot, float xRot) { setPos(x, y, z); this.yRot = yRot; this.xRot = xRot; }
	public BlockPos m_20183_() { return BlockPos.containing(x, y, z); }
	public Vec3 m_20182_() { return new Vec3(x, y, z); }
	public double distanceToSqr(Entity other) { double dx = x - other.x, dy = y - other.y, dz = z - other.z; return dx * dx + dy * dy + dz * dz; }
	public boolean m_6144_() { return shiftKeyDown; }
	public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
	public boolean m_6084_() { return !removed; }
	public boolean isRemoved() { return removed; }
	public void m_146870_() { removed = true; if (level != null) level.removeEntity(this); }
	public void m_8119_() { f_19797_++; }

	public boolean m_8077_() { return customName != null; }
	public Component m_7770_() { return customName; }
	public void m_6593_(Component name) { customName = name; }
	public boolean m_20151_() { return customNameVisible; }
	public void m_20340_(boolean visible) { customNameVisible = visible; }
	protected Component m_5677_() { return Component.m_237115_(type.m_20675_()); }
	public Component m_7755_() { return customName != null ? customName : m_5677_(); }
	public Component m_5446_() { return m_7755_(); }

	protected float m_6431_(Pose pose, EntityDimensions dimensions) { return dimensions.f_20378_ * 0.85F; }
	public Pose getPose() { return Pose.STANDING; }
	public float getEyeHeight() { return m_6431_(getPose(), type.dimensions()); }

	public boolean m_6469_(DamageSource source, float amount) { return false; }
	/**
	 * Only deals the damage here; Minecraft's entity is also set on fire.
	 */
	public void m_8038_(ServerLevel level, LightningBolt lightning) { m_6469_(new DamageSource(DamageTypes.key("lightning_bolt"), lightning, null), 5.0F); }
	public void m_5496_(SoundEvent sound, float volume, float pitch) { if (sound != null && level != null) level.playSound(this, sound); }
	public void m_216990_(SoundEvent sound) { m_5496_(sound, 1.0F, 1.0F); }
	public ItemEntity m_19983_(ItemStack stack) {
		if (stack.m_41619_() || level == null) return null;
		ItemEntity item = new ItemEntity(level, x, y, z, stack);
		level.m_47205_(item);
		return item;
	}
}
