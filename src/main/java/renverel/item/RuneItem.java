/*
 * Defines a rune item that carries an attribute, modifier, addition item, index and level. It
 * shows a smithing-template-style tooltip, and all runes share one display name. setRuneTag is the
 * static entry point: given an armor stack and a rune stack, it adds or replaces one entry under
 * the armor's Runes compound, keyed by the rune's index.
 */
package renverel.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RuneItem extends Item {
    /**
     * Set once in the constructor. index chooses the NBT key in setRuneTag, and level is stored in
     * the NBT entry; attribute and modifier are not read anywhere in this class.
     */
    public final AttributeModifier modifier;
    public final Attribute attribute;
    public final String runeTooltip;
    public final Item addition;
    public final int index;
    public final int level;

    public RuneItem(Item.Properties properties, Attribute attribute, AttributeModifier modifier, String runeTooltip, Item addition, int index, int level) {
        super(properties);
        this.attribute = attribute;
        this.modifier = modifier;
        this.runeTooltip = runeTooltip;
        this.addition = addition;
        this.index = index;
        this.level = level;
    }


    public String getRuneTooltip() {
        return this.runeTooltip;
    }
    public Item getAddition() {
        return this.addition;
    }

    public int getIndex() {return this.index;}

    /**
     * Built once and shared by every rune. The keys use the default namespace via
     * withDefaultNamespace, so the tooltip reuses those smithing template translation entries.
     */
    private static final Component APPLIES_TO_TITLE = Component.m_237115_(Util.m_137492_("item", ResourceLocation.withDefaultNamespace("smithing_template.applies_to"))).m_130940_(ChatFormatting.GRAY);
    private static final Component INGREDIENTS_TITLE = Component.m_237115_(Util.m_137492_("item", ResourceLocation.withDefaultNamespace("smithing_template.ingredients"))).m_130940_(ChatFormatting.GRAY);
    private static final Component ARMOR_TRIM_APPLIES_TO = Component.m_237115_(Util.m_137492_("item", ResourceLocation.withDefaultNamespace("smithing_template.armor_trim.applies_to"))).m_130940_(ChatFormatting.BLUE);

    @Override
    public void m_7373_(@NotNull ItemStack stack, @Nullable Level level, @NotNull List<Component> list, @NotNull TooltipFlag tooltipFlag) {
        super.m_7373_(stack, level, list, tooltipFlag);
        // Lines appear in this order: the rune's own key from runeTooltip, f_237098_, the
        // applies-to title and value, then the ingredients title and the addition item's
        // m_41466_() in blue.
        list.add(Component.m_237115_("tooltip.renverel.rune." + getRuneTooltip()).m_130940_(ChatFormatting.GRAY));
        list.add(CommonComponents.f_237098_);
        list.add(APPLIES_TO_TITLE);
        list.add(CommonComponents.m_264333_().m_7220_(ARMOR_TRIM_APPLIES_TO));
        list.add(INGREDIENTS_TITLE);
        list.add(CommonComponents.m_264333_().m_7220_(this.addition.m_41466_()).m_130940_(ChatFormatting.BLUE));
    }

    @NotNull
    public Component m_7626_(@NotNull ItemStack stack) {
        return Component.m_237115_("item.renverel.rune");
    }

    /**
     * Does nothing unless the target stack's item is an ArmorItem and the ingredient's item is a
     * RuneItem.
     */
    public static void setRuneTag(ItemStack stack, ItemStack ingredient) {
        // Check if the item is a rune item and the target item is armor
        if (stack.m_41720_() instanceof ArmorItem && ingredient.m_41720_() instanceof RuneItem rune) {

            // Retrieve or create the "Runes" tag
            CompoundTag runesNbt = new CompoundTag();

            // An existing Runes compound is reused so earlier runes are kept; otherwise a fresh
            // compound is written back through m_41784_ at the end.
            if (stack.m_41782_() && stack.m_41783_().m_128441_("Runes")) {
                runesNbt = stack.m_41783_().m_128469_("Runes");
            }

            CompoundTag individualRune = new CompoundTag();
            // The item is saved as its registry key string rather than as an object reference.
            individualRune.m_128359_("Item", BuiltInRegistries.f_257033_.m_7981_(rune).toString());
            individualRune.m_128405_("Index", rune.index);
            individualRune.m_128405_("Level", rune.level);
            // A new random value is drawn on every call, so applying the same rune again stores a
            // different UUID.
            individualRune.m_128362_("UUID", Mth.m_216261_(RandomSource.m_216343_()));


            // The key comes from the index, so index 2 gives "Rune2", and a later rune with the
            // same index replaces the earlier entry.
            runesNbt.m_128365_("Rune" + rune.index, individualRune);

            // Store the updated "Runes" tag in the stack's tag
            stack.m_41784_().m_128365_("Runes", runesNbt);
        }
    }
}
