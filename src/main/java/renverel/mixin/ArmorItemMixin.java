/*
 * Adds two extra attribute modifiers to armor made from the DWARVEN material by hooking the end of
 * the ArmorItem constructor. The injection captures the constructor's local ImmutableMultimap
 * builder and appends a magic-resistance modifier and an explosion-resistance modifier. It then
 * rebuilds the shadowed f_40383_ multimap from that builder, so the added entries end up in the
 * item's map.
 */
package renverel.mixin;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.llamalad7.mixinextras.sugar.Local;

import renverel.entity.DwarvenForge_EntityAttributes;
import renverel.registry.DwarvenForge_ItemsMaterials;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ArmorItem.class)
public class ArmorItemMixin {

    @Mutable
    @Shadow
    @Final
    private Multimap<Attribute, AttributeModifier> f_40383_;

    @Shadow
    @Final
    private int f_40381_;

    @Inject(method = "<init>", at = @At("TAIL"))
    private void modifyAttributes(
            ArmorMaterial material, ArmorItem.Type type, Item.Properties properties,
            CallbackInfo ci, @Local ImmutableMultimap.Builder<Attribute, AttributeModifier> builder) {

        // Other materials skip both puts, but the rebuild at the end still runs for them.
        if (material == DwarvenForge_ItemsMaterials.ArmorMaterials.DWARVEN) {
            builder.put(
                    DwarvenForge_EntityAttributes.GENERIC_MAGIC_RESISTANCE.get(),
                    new AttributeModifier(
                            UUID.nameUUIDFromBytes(("Magic modifier " + type).getBytes()),
                            "Magic modifier",
                            0.1,
                            AttributeModifier.Operation.MULTIPLY_BASE
                    ));


            builder.put(
                    DwarvenForge_EntityAttributes.GENERIC_EXPLOSION_RESISTANCE.get(),
                    new AttributeModifier(
                            UUID.nameUUIDFromBytes(("Explosion modifier " + type).getBytes()),
                            "Explosion modifier",
                            0.15,
                            AttributeModifier.Operation.MULTIPLY_BASE
                    ));
        }

        // The constructor has already built its map before TAIL. Without this reassignment, the
        // puts above would only sit in the discarded builder.
        this.f_40383_ = builder.build();
    }
}
