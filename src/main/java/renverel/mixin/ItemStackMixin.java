/*
 * Extends getTooltipLines at two points: it adds a fixed armor-penetration line for the dwarven
 * axe, and a rune section listing each socketed rune followed by one line per unused rune slot on
 * armor. Both hooks append to the tooltip list in place and return it, so the lines appear
 * wherever the injection point falls in the vanilla sequence. The slot count comes from the same
 * defense and enchantment formula that RuneSmithingRecipe uses.
 */
package renverel.mixin;

import renverel.item.RuneItem;
import renverel.registry.DwarvenForge_Items;

import java.util.List;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(ItemStack.class)
public class ItemStackMixin {

	/**
	 * Casting through Object gives typed access to the ItemStack instance this mixin is applied
	 * to.
	 */
	@Unique ItemStack THIS = (ItemStack) (Object) this;

	/**
	 * The hook fires after the second hasTag call in the method, shifted five further instructions
	 * forward.
	 */
	@ModifyVariable(method = "getTooltipLines", at = @At(
			value = "INVOKE",
			target = "Lnet/minecraft/world/item/ItemStack;hasTag()Z",
			ordinal = 1,
			shift = At.Shift.AFTER,
			by = 5))
	private List<Component> modifyAttributesTooltip(List<Component> list) {

		if (THIS.m_150930_(DwarvenForge_Items.DWARVEN_AXE.get())) {

			// The number 25 is passed as a translation argument and matches the 25% armor cut
			// applied in LivingEntityMixin.
			list.add(
					CommonComponents.m_264333_()
							.m_7220_(Component.m_237110_("tooltip.renverel.armor_penetration",
									25))
							.m_130940_(ChatFormatting.DARK_GREEN)
			);
		}
		return list;
	}

	@ModifyVariable(method = "getTooltipLines", at = @At(
			value = "INVOKE",
			target = "Lnet/minecraft/nbt/CompoundTag;contains(Ljava/lang/String;I)Z",
			ordinal = 0))
	private List<Component> addRunesTooltip(List<Component> list) {

		// Only stacks whose tag holds a "Runes" compound get a rune section.
		if (THIS.m_41782_()) {
			CompoundTag nbt = THIS.m_41783_();

			if (nbt.m_128441_("Runes")) {
				runesNamer(list, THIS.m_41737_("Runes").m_128431_(), THIS.m_41737_("Runes"));
			}
		}
		return list;
	}

	@Unique
	private void runesNamer(List<Component> list, Set<String> runesSet, CompoundTag runesTag) {
		list.add(CommonComponents.f_237098_);
		list.add(Component.m_237115_("tooltip.item.renverel.runes").m_130940_(ChatFormatting.AQUA));

		// Each key under Runes is one rune entry, and its "Item" string is resolved through the
		// item registry. Entries that do not resolve to a RuneItem add no line.
		for( String runeName : runesSet){
			CompoundTag runeTag = runesTag.m_128469_(runeName);
			Item rune = BuiltInRegistries.f_257033_.m_7745_(ResourceLocation.parse(runeTag.m_128461_("Item")));
			if (rune instanceof RuneItem runeItem) {
				MutableComponent runeLine = Component.m_237115_("tooltip.renverel.rune." + runeItem.getRuneTooltip())
				.m_130940_(ChatFormatting.GRAY);
				list.add(
					(CommonComponents.m_264333_())
					.m_7220_(runeLine)
				);
			}
		}

		if (THIS.m_41720_() instanceof ArmorItem armor) {
			int defense = armor.m_40401_().m_7366_(ArmorItem.Type.CHESTPLATE);
			int enchantmentValue = armor.m_6473_();
			// Integer division is used here. Chestplate defense 8 and enchantment value 25 give
			// 8/4 + 25/25 = 3 slots; with two runes present, one empty-slot line is added.
			int runeSlots = defense/4 + enchantmentValue/25;
			if (runesSet.size() < runeSlots) {
				for (int i = 0; i < runeSlots - runesSet.size(); i++) {

					MutableComponent emptySlotLine = Component.m_237115_("tooltip.item.renverel.empty")
							.m_130940_(ChatFormatting.GRAY);
					list.add(
							(CommonComponents.m_264333_())
									.m_7220_(emptySlotLine));
				}
			}
		}
	}
}
