// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;

/**
 * Only LeftHanded is read and written by m_7378_ and m_7380_, while Minecraft's Mob also saves
 * NoAI, equipment, persistence and more.
 */
public abstract class Mob extends LivingEntity {
	private boolean noAi, aggressive, leftHanded;
	protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }
	public static AttributeSupplier.Builder m_21552_() { return LivingEntity.createLivingAttributes().m_22268_(Attributes.f_22277_, 16.0D).m_22266_(Attributes.ATTACK_KNOCKBACK); }
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType type, SpawnGroupData data, CompoundTag tag) {
		setLeftHanded(f_19796_.m_188501_() < 0.05F);
		return data;
	}
	public boolean m_21525_() { return noAi; }
	public void m_21557_(boolean noAi) { this.noAi = noAi; }
	public void m_21530_() { }
	public boolean m_5912_() { return aggressive; }
	public void m_21561_(boolean aggressive) { this.aggressive = aggressive; }
	public boolean m_21526_() { return leftHanded; }
	public void setLeftHanded(boolean leftHanded) { this.leftHanded = leftHanded; }
	public HumanoidArm m_5737_() { return leftHanded ? HumanoidArm.LEFT : HumanoidArm.RIGHT; }
	/**
	 * Deals plain attribute damage only, unlike Minecraft's Mob, which also applies knockback,
	 * enchantment bonuses and fire.
	 */
	public boolean doHurtTarget(Entity target) { return target.m_6469_(new DamageSource(DamageTypes.MOB_ATTACK, this, this), (float) m_21133_(Attributes.f_22281_)); }
	public InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
	public InteractionResult interact(Player player, InteractionHand hand) { return m_6071_(player, hand); }
	protected SoundEvent m_7515_() { return null; }
	public void playAmbientSound() { m_5496_(m_7515_(), m_6121_(), m_6100_()); }
	/**
	 * Only the hook runs here, while Minecraft's version also ticks sensing, the goal selectors
	 * and navigation.
	 */
	protected final void serverAiStep() { if (!noAi) m_8024_(); }
	protected void m_8024_() { }
	protected void m_7378_(CompoundTag tag) { leftHanded = tag.m_128471_("LeftHanded"); }
	protected void m_7380_(CompoundTag tag) { tag.m_128379_("LeftHanded", leftHanded); }
}
