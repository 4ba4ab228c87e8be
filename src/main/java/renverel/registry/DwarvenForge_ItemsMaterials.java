/*
 * Defines the stat sets for the dwarven armor and tools as enums that the game queries through
 * vanilla's ArmorMaterial and Tier interfaces. Each enum constant keeps its numbers in final
 * fields set by its constructor and returns them from the overriding methods. Both repair
 * ingredients sit in lazy holders that read the ingot handle only on first request. That handle is
 * assigned by the item registration code, and its item exists only after registration.
 */
package renverel.registry;

import java.util.EnumMap;
import java.util.function.Supplier;

import net.minecraft.Util;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.util.LazyLoadedValue;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.Tags;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DwarvenForge_ItemsMaterials {
    public enum ArmorMaterials implements StringRepresentable, ArmorMaterial {
        /**
         * DWARVEN armor uses durability multiplier 40, protection boots 3, leggings 6, chestplate
         * 8, helmet 3, enchantment value 25, and toughness and knockback resistance 0.
         */
        DWARVEN("dwarven", 40, Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), (map) -> {
            map.put(ArmorItem.Type.BOOTS, 3);
            map.put(ArmorItem.Type.LEGGINGS, 6);
            map.put(ArmorItem.Type.CHESTPLATE, 8);
            map.put(ArmorItem.Type.HELMET, 3);
        }), 25, SoundEvents.f_11679_, 0, 0, () -> Ingredient.m_43929_(DwarvenForge_Items.DWARVEN_METAL_INGOT.get()));

        /**
         * Base durability per slot is kept in a static field because an enum constructor cannot
         * read the enum's static fields. m_266425_ multiplies it by the constant's multiplier at
         * call time instead.
         */
        private static final EnumMap<ArmorItem.Type, Integer> HEALTH_FUNCTION_FOR_TYPE = Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), (map) -> {
            map.put(ArmorItem.Type.BOOTS, 13);
            map.put(ArmorItem.Type.LEGGINGS, 15);
            map.put(ArmorItem.Type.CHESTPLATE, 16);
            map.put(ArmorItem.Type.HELMET, 11);
        });

        private final LazyLoadedValue<Ingredient> repairIngredient;
        private final int durabilityMultiplier;
        private final EnumMap<ArmorItem.Type, Integer> protectionFunctionForType;
        private final int enchantmentValue;
        private final SoundEvent sound;
        private final float toughness;
        private final float knockbackResistance;

        ArmorMaterials(String name, int durabilityMultiplier, EnumMap<ArmorItem.Type, Integer> protectionFunctionForType, int enchantmentValue, SoundEvent sound, float toughness, float knockbackResistance, Supplier<Ingredient> repairIngredient) {
            this.durabilityMultiplier = durabilityMultiplier;
            this.protectionFunctionForType = protectionFunctionForType;
            this.enchantmentValue = enchantmentValue;
            this.sound = sound;
            this.toughness = toughness;
            this.knockbackResistance = knockbackResistance;
            this.repairIngredient = new LazyLoadedValue<>(repairIngredient);
        }

        @Override
        public int m_266425_(ArmorItem.@NotNull Type type) {
            // Unboxes the map value, so a type absent from the map would throw. For example,
            // LEGGINGS gives 15 × 40 = 600.
            return HEALTH_FUNCTION_FOR_TYPE.get(type) * this.durabilityMultiplier;
        }

        @Override
        public int m_7366_(ArmorItem.@NotNull Type type) {
            // Reads the per-constant map passed to the constructor, not the static one: CHESTPLATE
            // returns 8.
            return protectionFunctionForType.get(type);
        }

        @Override
        public int m_6646_() {
            return enchantmentValue;
        }

        @Override
        public @NotNull SoundEvent m_7344_() {
            return sound;
        }

        @Override
        public @NotNull Ingredient m_6230_() {
            // The lazy holder calls the supplier once and reuses that ingredient afterwards.
            return repairIngredient.m_13971_();
        }

        @Override
        public @NotNull String m_6082_() {
            return "dummy";
        }

        @Override
        public float m_6651_() {
            return toughness;
        }

        @Override
        public float m_6649_() {
            return knockbackResistance;
        }

        @Override
        public @NotNull String m_7912_() {
            return "dummy";
        }
    }

    public enum DwarvenForge_ToolMaterials implements Tier {
        /**
         * DWARVEN tool tier uses level 4, 2500 uses, mining speed 9.0, damage 4.0 and
         * enchantability 30. It is repaired with the ingot and carries Forge's
         * NEEDS_NETHERITE_TOOL block tag.
         */
        DWARVEN(4, 2500, 9.0F, 4.0F, 30, () -> Ingredient.m_43929_(DwarvenForge_Items.DWARVEN_METAL_INGOT.get()), Tags.Blocks.NEEDS_NETHERITE_TOOL);

        private final int level;
        private final int uses;
        private final float speed;
        private final float damage;
        private final int enchantmentValue;
        private final LazyLoadedValue<Ingredient> repairIngredient;
        private final TagKey<Block> tagKey;

        /**
         * itemDurability, miningSpeed, attackDamage and enchantability are stored under the
         * shorter field names uses, speed, damage and enchantmentValue, which the overrides
         * return.
         */
        DwarvenForge_ToolMaterials(int level, int itemDurability, float miningSpeed, float attackDamage, int enchantability, Supplier<Ingredient> repairIngredient, TagKey<Block> tagKey) {
            this.level = level;
            this.uses = itemDurability;
            this.speed = miningSpeed;
            this.damage = attackDamage;
            this.enchantmentValue = enchantability;
            this.repairIngredient = new LazyLoadedValue<>(repairIngredient);
            this.tagKey = tagKey;
        }

        @Override
        public int m_6609_() {
            return this.uses;
        }

        @Override
        public float m_6624_() {
            return this.speed;
        }

        @Override
        public float m_6631_() {
            return this.damage;
        }

        @Override
        public int m_6604_() {
            return this.level;
        }

        @Override
        public int m_6601_() {
            return this.enchantmentValue;
        }

        @Override
        public @NotNull Ingredient m_6282_() {
            return this.repairIngredient.m_13971_();
        }

        @Override
        public @Nullable TagKey<Block> getTag() {
            // Returns the block tag given at construction, which is NEEDS_NETHERITE_TOOL for
            // DWARVEN.
            return this.tagKey;
        }
    }
}
