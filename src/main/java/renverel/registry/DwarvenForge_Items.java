/*
 * Registers the mod's items with the shared item deferred register and builds a creative tab that
 * lists them. initItems fills every static handle by passing a name and a lazy supplier to
 * registerItem, so the item objects are created later by the register, not when initItems runs.
 * initGroupItems registers the tab, and its lambdas read those handles through get(), so initItems
 * must have run before the tab is built or the handles are still null. Armor and tools take their
 * stats from the DWARVEN materials, and the spawn egg is tied to the dwarf entity handle.
 */
package renverel.registry;

import renverel.DwarvenForge_Registries;
import renverel.item.RuneItem;
import renverel.item.armor.DwarvenArmorItem;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.RegistryObject;

/**
 * Each handle field below is null until initItems assigns it. Code that reads one, including the
 * tab lambdas and the materials' repair suppliers, relies on that call having happened first.
 */
public class DwarvenForge_Items {
    // Items
    public static RegistryObject<Item> DWARVEN_METAL_INGOT;
    // Armor and tools
    public static RegistryObject<Item> DWARVEN_HELMET;
    public static RegistryObject<Item> DWARVEN_CHESTPLATE;
    public static RegistryObject<Item> DWARVEN_LEGGINGS;
    public static RegistryObject<Item> DWARVEN_BOOTS;
    public static RegistryObject<Item> DWARVEN_SWORD;
    public static RegistryObject<Item> DWARVEN_PICKAXE;
    public static RegistryObject<Item> DWARVEN_AXE;
    public static RegistryObject<Item> DWARVEN_SHOVEL;
    public static RegistryObject<Item> DWARVEN_HOE;

    // Spawn Eggs
    public static RegistryObject<Item> DWARF_SPAWN_EGG;

    // Runes
    // Armor Rune
    public static RegistryObject<Item> RUNE_ARMOR_LESSER;
    public static RegistryObject<Item> RUNE_ARMOR;
    public static RegistryObject<Item> RUNE_ARMOR_GREATER;
    // Toughness Rune
    public static RegistryObject<Item> RUNE_TOUGHNESS_LESSER;
    public static RegistryObject<Item> RUNE_TOUGHNESS;
    public static RegistryObject<Item> RUNE_TOUGHNESS_GREATER;
    // Speed Rune
    public static RegistryObject<Item> RUNE_SPEED_LESSER;
    public static RegistryObject<Item> RUNE_SPEED;
    public static RegistryObject<Item> RUNE_SPEED_GREATER;
    // Strength Rune
    public static RegistryObject<Item> RUNE_STRENGTH_LESSER;
    public static RegistryObject<Item> RUNE_STRENGTH;
    public static RegistryObject<Item> RUNE_STRENGTH_GREATER;
    // Health Rune
    public static RegistryObject<Item> RUNE_HEALTH_LESSER;
    public static RegistryObject<Item> RUNE_HEALTH;
    public static RegistryObject<Item> RUNE_HEALTH_GREATER;

    /**
     * Each call only stores a handle; the item objects are built when the register invokes the
     * suppliers, so the armor and tool material enums are not touched while this method runs.
     */
    public static void initItems() {
        // Initialize Items
        DWARVEN_METAL_INGOT = registerItem("dwarven_metal_ingot", () -> new Item(new Item.Properties()));

        // Initialize Armors
        DWARVEN_HELMET = registerItem("dwarven_helmet", () -> new DwarvenArmorItem(DwarvenForge_ItemsMaterials.ArmorMaterials.DWARVEN, ArmorItem.Type.HELMET, new Item.Properties().m_41497_(Rarity.UNCOMMON)));
        // All four armor pieces share the DWARVEN armor material, which reports numbers by slot
        // type: the chestplate gets protection 8 and durability 16 × 40 = 640, and the boots get
        // protection 3 and durability 13 × 40 = 520.
        DWARVEN_CHESTPLATE = registerItem("dwarven_chestplate", () -> new DwarvenArmorItem(DwarvenForge_ItemsMaterials.ArmorMaterials.DWARVEN, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41497_(Rarity.UNCOMMON)));
        DWARVEN_LEGGINGS = registerItem("dwarven_leggings", () -> new DwarvenArmorItem(DwarvenForge_ItemsMaterials.ArmorMaterials.DWARVEN, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41497_(Rarity.UNCOMMON)));
        DWARVEN_BOOTS = registerItem("dwarven_boots", () -> new DwarvenArmorItem(DwarvenForge_ItemsMaterials.ArmorMaterials.DWARVEN, ArmorItem.Type.BOOTS, new Item.Properties().m_41497_(Rarity.UNCOMMON)));
        // Initialize Tools
        DWARVEN_SWORD = registerItem("dwarven_sword", () -> new SwordItem(DwarvenForge_ItemsMaterials.DwarvenForge_ToolMaterials.DWARVEN, 4, -2.6F, new Item.Properties().m_41497_(Rarity.UNCOMMON)));
        // The five tools share the DWARVEN tier (level 4, 2500 uses, ingot as repair item). The
        // two numbers after it are each tool's attack damage and attack speed modifiers, ranging
        // here from the axe's 5.0 and -3.0 to the hoe's -4 and 0.0.
        DWARVEN_PICKAXE = registerItem("dwarven_pickaxe", () -> new PickaxeItem(DwarvenForge_ItemsMaterials.DwarvenForge_ToolMaterials.DWARVEN, 1, -2.8F, new Item.Properties().m_41497_(Rarity.UNCOMMON)));
        DWARVEN_AXE = registerItem("dwarven_axe", () -> new AxeItem(DwarvenForge_ItemsMaterials.DwarvenForge_ToolMaterials.DWARVEN, 5.0F, -3.0F, new Item.Properties().m_41497_(Rarity.UNCOMMON)));
        DWARVEN_SHOVEL = registerItem("dwarven_shovel", () -> new ShovelItem(DwarvenForge_ItemsMaterials.DwarvenForge_ToolMaterials.DWARVEN, 1.5F, -3.0F, new Item.Properties().m_41497_(Rarity.UNCOMMON)));
        DWARVEN_HOE = registerItem("dwarven_hoe", () -> new HoeItem(DwarvenForge_ItemsMaterials.DwarvenForge_ToolMaterials.DWARVEN, -4, 0.0F, new Item.Properties().m_41497_(Rarity.UNCOMMON)));

        // Initialize Spawn Eggs
        DWARF_SPAWN_EGG = registerItem("dwarf_spawn_egg", () -> new ForgeSpawnEggItem(
            DwarvenForge_Entities.DWARF,
            0x494B5F,  // Primary color
            0xC49A84,  // Secondary color
            new Item.Properties()
        ));

        // Initialize All Runes
        // Strength Rune
        RUNE_STRENGTH_LESSER = registerItem("rune_strength_lesser", () -> new RuneItem(new Item.Properties(), Attributes.f_22281_, new AttributeModifier("strength_rune", 0.02, AttributeModifier.Operation.MULTIPLY_TOTAL), "lesser_strength", Items.f_42415_, 0, 0));
        // Each rune family follows one pattern. It keeps the same attribute, modifier name and
        // item across its three tiers, and takes a first integer fixed per family (strength 0,
        // speed 1, armor 2, toughness 3, health 4) and a second that counts 0, 1, 2 from lesser to
        // greater.
        RUNE_STRENGTH = registerItem("rune_strength", () -> new RuneItem(new Item.Properties(), Attributes.f_22281_, new AttributeModifier("strength_rune", 0.03, AttributeModifier.Operation.MULTIPLY_TOTAL), "strength", Items.f_42415_, 0, 1));
        RUNE_STRENGTH_GREATER = registerItem("rune_strength_greater", () -> new RuneItem(new Item.Properties(), Attributes.f_22281_, new AttributeModifier("strength_rune", 0.05, AttributeModifier.Operation.MULTIPLY_TOTAL), "greater_strength", Items.f_42415_, 0, 2));
        // Speed Rune
        RUNE_SPEED_LESSER = registerItem("rune_speed_lesser", () -> new RuneItem(new Item.Properties(), Attributes.f_22279_, new AttributeModifier("speed_rune", 0.02, AttributeModifier.Operation.MULTIPLY_TOTAL), "lesser_speed", Items.f_151049_, 1, 0));
        // Strength and speed use MULTIPLY_TOTAL, so the amounts are fractions: 0.02, 0.03 and 0.05
        // scale the final attribute value by 1.02, 1.03 and 1.05, that is +2%, +3% and +5%.
        RUNE_SPEED = registerItem("rune_speed", () -> new RuneItem(new Item.Properties(), Attributes.f_22279_, new AttributeModifier("speed_rune", 0.03, AttributeModifier.Operation.MULTIPLY_TOTAL), "speed", Items.f_151049_, 1, 1));
        RUNE_SPEED_GREATER = registerItem("rune_speed_greater", () -> new RuneItem(new Item.Properties(), Attributes.f_22279_, new AttributeModifier("speed_rune", 0.05, AttributeModifier.Operation.MULTIPLY_TOTAL), "greater_speed", Items.f_151049_, 1, 2));
        // Armor Rune
        RUNE_ARMOR_LESSER = registerItem("rune_armor_lesser", () -> new RuneItem(new Item.Properties(), Attributes.f_22284_, new AttributeModifier("armor_rune", 1, AttributeModifier.Operation.ADDITION), "lesser_armor", Items.f_42416_, 2, 0));
        // Armor, toughness and health runes use ADDITION with flat amounts instead. Armor and
        // toughness add 1, 2 and 3 points per tier, while health adds 1, 3 and then 5.
        RUNE_ARMOR = registerItem("rune_armor", () -> new RuneItem(new Item.Properties(), Attributes.f_22284_, new AttributeModifier("armor_rune", 2, AttributeModifier.Operation.ADDITION), "armor", Items.f_42416_, 2, 1));
        RUNE_ARMOR_GREATER = registerItem("rune_armor_greater", () -> new RuneItem(new Item.Properties(), Attributes.f_22284_, new AttributeModifier("armor_rune", 3, AttributeModifier.Operation.ADDITION), "greater_armor", Items.f_42416_, 2, 2));
        // Toughness Rune
        RUNE_TOUGHNESS_LESSER = registerItem("rune_toughness_lesser", () -> new RuneItem(new Item.Properties(), Attributes.f_22285_, new AttributeModifier("toughness_rune", 1, AttributeModifier.Operation.ADDITION), "lesser_toughness", Items.f_42417_, 3, 0));
        RUNE_TOUGHNESS = registerItem("rune_toughness", () -> new RuneItem(new Item.Properties(), Attributes.f_22285_, new AttributeModifier("toughness_rune", 2, AttributeModifier.Operation.ADDITION), "toughness", Items.f_42417_, 3, 1));
        RUNE_TOUGHNESS_GREATER = registerItem("rune_toughness_greater", () -> new RuneItem(new Item.Properties(), Attributes.f_22285_, new AttributeModifier("toughness_rune", 3, AttributeModifier.Operation.ADDITION), "greater_toughness", Items.f_42417_, 3, 2));
        // Health Rune
        RUNE_HEALTH_LESSER = registerItem("rune_health_lesser", () -> new RuneItem(new Item.Properties(), Attributes.f_22276_, new AttributeModifier("health_rune", 1, AttributeModifier.Operation.ADDITION), "lesser_health", Items.f_220224_, 4, 0));
        RUNE_HEALTH = registerItem("rune_health", () -> new RuneItem(new Item.Properties(), Attributes.f_22276_, new AttributeModifier("health_rune", 3, AttributeModifier.Operation.ADDITION), "health", Items.f_220224_, 4, 1));
        RUNE_HEALTH_GREATER = registerItem("rune_health_greater", () -> new RuneItem(new Item.Properties(), Attributes.f_22276_, new AttributeModifier("health_rune", 5, AttributeModifier.Operation.ADDITION), "greater_health", Items.f_220224_, 4, 2));
    }

    /**
     * Registers one creative tab under the name "main", placed after a vanilla tab, with its text
     * taken from the itemGroup.renverel.main key. Both lambdas here call get() on item handles
     * when the tab invokes them, not during this method. The lambda given (parameters, output)
     * passes the items in a fixed order: the ingot, armor, tools, the spawn egg, then the runes.
     */
    public static void initGroupItems() {
        DwarvenForge_Registries.CREATIVE_MODE_TABS.register("main", () -> CreativeModeTab.builder()
                .withTabsBefore(CreativeModeTabs.f_256797_)
                .m_257737_(() -> DWARVEN_METAL_INGOT.get().m_7968_())
                .m_257941_(Component.m_237115_("itemGroup.renverel.main"))
                .m_257501_((parameters, output) -> {
                    // Ressources / Crafting
                    output.m_246326_(DWARVEN_METAL_INGOT.get());

                    // Armures
                    output.m_246326_(DWARVEN_HELMET.get());
                    // Armor goes helmet, chestplate, leggings, boots, matching the order the items
                    // were registered.
                    output.m_246326_(DWARVEN_CHESTPLATE.get());
                    output.m_246326_(DWARVEN_LEGGINGS.get());
                    output.m_246326_(DWARVEN_BOOTS.get());

                    // Armes & Outils
                    output.m_246326_(DWARVEN_SWORD.get());
                    output.m_246326_(DWARVEN_PICKAXE.get());
                    output.m_246326_(DWARVEN_AXE.get());
                    output.m_246326_(DWARVEN_SHOVEL.get());
                    output.m_246326_(DWARVEN_HOE.get());

                    // Spawn egg
                    output.m_246326_(DWARF_SPAWN_EGG.get());

                    // Runes
                    output.m_246326_(RUNE_STRENGTH_LESSER.get());
                    // Rune families are listed in the same order initItems registers them, each as
                    // lesser, normal, then greater.
                    output.m_246326_(RUNE_STRENGTH.get());
                    output.m_246326_(RUNE_STRENGTH_GREATER.get());

                    output.m_246326_(RUNE_SPEED_LESSER.get());
                    output.m_246326_(RUNE_SPEED.get());
                    output.m_246326_(RUNE_SPEED_GREATER.get());

                    output.m_246326_(RUNE_ARMOR_LESSER.get());
                    output.m_246326_(RUNE_ARMOR.get());
                    output.m_246326_(RUNE_ARMOR_GREATER.get());

                    output.m_246326_(RUNE_TOUGHNESS_LESSER.get());
                    output.m_246326_(RUNE_TOUGHNESS.get());
                    output.m_246326_(RUNE_TOUGHNESS_GREATER.get());

                    output.m_246326_(RUNE_HEALTH_LESSER.get());
                    output.m_246326_(RUNE_HEALTH.get());
                    output.m_246326_(RUNE_HEALTH_GREATER.get());
                }).m_257652_());
    }

    /**
     * Routes every item through the single ITEMS register. The supplier is stored rather than
     * called, and the returned handle is what the fields above keep.
     */
    public static RegistryObject<Item> registerItem(String name, Supplier<Item> item) {
        return DwarvenForge_Registries.ITEMS.register(name, item);
    }
}
