// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import com.google.common.collect.Multimap;
import com.mojang.serialization.Dynamic;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BedBlock;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
	protected Brain<?> f_20939_;
	private float health;
	private boolean dead;
	private DamageSource lastDamageSource;
	private Optional<BlockPos> sleepingPos = Optional.empty();

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
		this.health = m_21233_();
		this.f_20939_ = m_8075_(new Dynamic<>(null, null));
	}
	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
	}
	protected Brain.Provider<?> m_5490_() { return Brain.m_21923_(List.of(), List.of()); }
	protected Brain<?> m_8075_(Dynamic<?> dynamic) { return m_5490_().m_22073_(dynamic); }
	public Brain<?> m_6274_() { return f_20939_; }

	public AttributeInstance m_21051_(Attribute attribute) { return attributes.m_22146_(attribute); }
	public double m_21133_(Attribute attribute) { AttributeInstance i = m_21051_(attribute); if (i == null) throw new IllegalArgumentException("Can't find attribute " + attribute.m_22087_()); return i.m_22135_(); }
	public int m_21230_() { return (int) Math.floor(m_21133_(Attributes.f_22284_)); }
	public float m_21223_() { return health; }
	public void m_21153_(float value) { health = Math.max(0, Math.min(value, m_21233_())); }
	public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
	public void m_5634_(float amount) { if (health > 0) m_21153_(health + amount); }
	public boolean m_6084_() { return super.m_6084_() && health > 0 && !dead; }

	public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		applyModifiers(slot, m_6844_(slot).m_41638_(slot), false);
		equipment.put(slot, stack);
		applyModifiers(slot, stack.m_41638_(slot), true);
	}
	private void applyModifiers(EquipmentSlot slot, Multimap<Attribute, AttributeModifier> modifiers, boolean add) {
		modifiers.forEach((attribute, modifier) -> {
			AttributeInstance instance = m_21051_(attribute);
			if (instance == null) return;
			instance.removeModifier(modifier.m_22209_());
			if (add) instance.m_22118_(modifier);
		});
	}
	public Iterable<ItemStack> m_6168_() { return List.of(m_6844_(EquipmentSlot.FEET), m_6844_(EquipmentSlot.LEGS), m_6844_(EquipmentSlot.CHEST), m_6844_(EquipmentSlot.HEAD)); }
	public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
	public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }
	public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
	public HumanoidArm m_5737_() { return HumanoidArm.RIGHT; }

	/**
	 * Replaces any current instance; Minecraft's entity merges it with the existing one, keeping
	 * the stronger or longer, and can refuse it.
	 */
	public boolean m_7292_(MobEffectInstance effect) { effects.put(effect.effect(), effect); return true; }
	public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
	public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
	private void tickEffects() {
		effects.replaceAll((e, i) -> new MobEffectInstance(e, i.duration() - 1, i.amplifier()));
		effects.values().removeIf(i -> i.duration() <= 0);
	}

	public boolean m_5803_() { return sleepingPos.isPresent(); }
	/**
	 * Only records the spot and marks the bed occupied; Minecraft's also sets the sleeping pose,
	 * puts the entity on the bed and stops it.
	 */
	public void startSleeping(BlockPos pos) { sleepingPos = Optional.of(pos); m_9236_().setBlock(pos, m_9236_().m_8055_(pos).setValue(BedBlock.f_49441_, true)); }
	public Pose getPose() { return m_5803_() ? Pose.SLEEPING : Pose.STANDING; }

	public boolean m_6779_(LivingEntity target) { return target.m_6084_() && !(target instanceof Player p && p.m_7500_()); }
	public DamageSource getLastDamageSource() { return lastDamageSource; }
	public boolean isDeadOrDying() { return health <= 0 || dead; }

	/**
	 * No hurt cooldown here: Minecraft's living entity ignores hits during its invulnerability
	 * ticks unless they exceed the last damage, and applies absorption too.
	 */
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_9236_().f_46443_ || isDeadOrDying()) return false;
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event)) return false;
		amount = getDamageAfterArmorAbsorb(source, event.getAmount());
		lastDamageSource = source;
		m_21153_(health - amount);
		if (isDeadOrDying()) die(source);
		else m_5496_(m_7975_(source), m_6121_(), m_6100_());
		return true;
	}
	protected float getDamageAfterArmorAbsorb(DamageSource source, float amount) {
		return CombatRules.m_19272_(amount, (float) m_21230_(), (float) m_21133_(Attributes.f_22285_));
	}
	public void die(DamageSource source) {
		if (dead) return;
		dead = true;
		m_5496_(m_5592_(), m_6121_(), m_6100_());
		// Looting is always 0 here; Minecraft's takes it from the killer and posts Forge's death
		// event.
		m_7472_(source, 0, source.m_7639_() instanceof Player);
	}
	protected void m_7472_(DamageSource source, int looting, boolean hitByPlayer) { }
	protected SoundEvent m_7975_(DamageSource source) { return null; }
	protected SoundEvent m_5592_() { return null; }
	protected float m_6121_() { return 1.0F; }
	public float m_6100_() { return (f_19796_.m_188501_() - f_19796_.m_188501_()) * 0.2F + 1.0F; }

	public void m_8119_() { super.m_8119_(); tickEffects(); if (!m_9236_().f_46443_) serverAiStep(); }
	protected void serverAiStep() { }
}
