/*
 * Registers magic and explosion resistance on every living entity's attribute builder, and makes
 * melee hits with the dwarven axe ignore part of the target's armor. Penetration uses two
 * injections into getDamageAfterArmorAbsorb that share per-entity fields. The HEAD hook records
 * the raw damage and whether penetration applies. The RETURN hook then recomputes armor absorption
 * from that raw amount using reduced armor and toughness.
 */
package renverel.mixin;

import renverel.entity.DwarvenForge_EntityAttributes;
import renverel.registry.DwarvenForge_Items;

import net.minecraft.world.damagesource.CombatRules;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public class LivingEntityMixin {

	@Unique
	LivingEntity THIS = (LivingEntity) (Object) this;

	/**
	 * Adding both attributes to the builder from createLivingAttributes makes them present on all
	 * living entities, which the armor modifiers from ArmorItemMixin rely on.
	 */
	@Inject(method = "createLivingAttributes", at = @At("RETURN"), cancellable = true)
	private static void addAttributes(CallbackInfoReturnable<AttributeSupplier.Builder> cir) {
		cir.setReturnValue(
				cir.getReturnValue()
						.m_22266_(DwarvenForge_EntityAttributes.GENERIC_MAGIC_RESISTANCE.get())
						.m_22266_(DwarvenForge_EntityAttributes.GENERIC_EXPLOSION_RESISTANCE.get())
		);
	}

	/**
	 * These fields are set at HEAD and read at RETURN of the same call. HEAD assigns both on every
	 * call, so no value carries over from an earlier hit.
	 */
	@Unique private boolean hasWeaponWithArmorPenetration = false;
	@Unique private float initDamage = 0f;

	@Inject(method = "getDamageAfterArmorAbsorb", at = @At("HEAD"))
	private void getAttackerWeaponWithPenetration(DamageSource source, float amount, CallbackInfoReturnable<Float> cir) {
		this.initDamage = amount;
		if (source.m_7639_() instanceof LivingEntity livingEntity) {
			// Penetration requires three things: the attacker's main-hand item is the dwarven axe,
			// the direct entity is neither a Projectile nor an AbstractArrow, and the damage type
			// differs from DamageTypes.f_268515_.
			this.hasWeaponWithArmorPenetration = (livingEntity.m_21205_().m_41720_() == DwarvenForge_Items.DWARVEN_AXE.get() && !(source.m_7640_() instanceof Projectile) &&
					!(source.m_7640_() instanceof AbstractArrow) && source.m_269150_() != DamageTypes.f_268515_);
		} else {
			this.hasWeaponWithArmorPenetration = false;
		}
	}

	@Inject(method = "getDamageAfterArmorAbsorb", at = @At("RETURN"), cancellable = true)
	private void injectArmorPenetration(DamageSource source, float damage, CallbackInfoReturnable<Float> cir) {

		float armor = this.THIS.m_21230_();
		float armorToughness = (float)this.THIS.m_21133_(Attributes.f_22285_);

		if (this.hasWeaponWithArmorPenetration) {
			// For example, 20 armor and 8 toughness become 15 armor and 6.8 toughness.
			armor = armor * 0.75f;
			armorToughness = armorToughness * 0.85f;
			// initDamage is used instead of the vanilla result, so the reduced values replace
			// vanilla absorption rather than stacking on top of it. When the flag is false, the
			// vanilla return value stands.
			damage = CombatRules.m_19272_(this.initDamage, armor, armorToughness);

			cir.setReturnValue(damage);
		}
	}
}
