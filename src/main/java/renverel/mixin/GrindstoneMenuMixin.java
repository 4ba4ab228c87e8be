/*
 * After the grindstone computes its output, armor carrying a "Runes" tag entry is replaced in
 * result container f_39559_ at index 0 by a copy with that entry removed.
 */
package renverel.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.GrindstoneMenu;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GrindstoneMenu.class)
public class GrindstoneMenuMixin {

    @Shadow
    @Final
    private Container f_39559_;

    /**
     * This runs at RETURN, so it overwrites whatever result the vanilla code placed. The captured
     * boolean locals are not read.
     */
    @Inject(method = "createResult", at = @At("RETURN"))
    private void removeRunes(CallbackInfo ci,
                             @Local(ordinal = 0) ItemStack itemSlot1,
                             @Local(ordinal = 1) ItemStack itemSlot2,
                             @Local(ordinal = 0) boolean flag,
                             @Local(ordinal = 1) boolean flag1) {
        // Only an ArmorItem in the first input whose tag has a "Runes" key is affected; every
        // other input keeps the vanilla result.
        if (itemSlot1.m_41720_() instanceof ArmorItem &&
                itemSlot1.m_41782_() &&
                itemSlot1.m_41783_().m_128441_("Runes")){
            // The code works on a copy, so the stack in the input slot itself is not modified.
            ItemStack result = itemSlot1.m_41777_();
            result.m_41749_("Runes");
            this.f_39559_.m_6836_(0, result);
        }
    }

}
