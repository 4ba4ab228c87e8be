/*
 * Entry point of the "renverel" mod. The constructor fills each shared DeferredRegister through
 * its init method, attaches it to the mod event bus, then registers this instance on Forge's game
 * bus and adds a common config. Static handlers run on the mod bus through the EventBusSubscriber
 * annotation, and instance handlers run on the game bus. At runtime the handlers add rune
 * modifiers to armor stacks, scale some incoming damage by armor resistances from MiscUtil, and
 * let the dwarven pickaxe and shovel also break a second block.
 */
package renverel;

import com.mojang.logging.LogUtils;

import renverel.ai.DwarvenForge_Schedules;
import renverel.entity.DwarfEntity;
import renverel.entity.DwarvenForge_EntityAttributes;
import renverel.geo.entity.renderer.DwarfEntityRenderer;
import renverel.item.RuneItem;
import renverel.registry.DwarvenForge_Entities;
import renverel.registry.DwarvenForge_Items;
import renverel.registry.DwarvenForge_Serializers;
import renverel.registry.DwarvenForge_Sounds;
import renverel.utils.MiscUtil;

import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod("renverel")
@Mod.EventBusSubscriber(modid = "renverel", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DwarvenForgeMain {
    public static final String MOD_ID = "renverel";
    public static final Logger LOGGER = LogUtils.getLogger();

    public DwarvenForgeMain(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();
        // commonSetup is attached by method reference here, because the instance registration
        // further down targets the game bus, not the mod bus.
        modEventBus.addListener(this::commonSetup);

        // Register the entities and EntityTypes with DeferredRegister
        DwarvenForge_Entities.initEntities();
        // Each init call runs before its register is attached to the bus. The registers are static
        // fields in DwarvenForge_Registries, so the init methods and this constructor work on the
        // same instances.
        DwarvenForge_Registries.ENTITY_TYPES.register(modEventBus);
        // Register the entity attributes with DeferredRegister
        DwarvenForge_EntityAttributes.initEntityAttributes();
        DwarvenForge_Registries.ATTRIBUTES.register(modEventBus);
        // Register all items with DeferredRegister
        DwarvenForge_Items.initItems();
        DwarvenForge_Registries.ITEMS.register(modEventBus);
        // Add the items in their own panel with DeferredRegister
        DwarvenForge_Items.initGroupItems();
        DwarvenForge_Registries.CREATIVE_MODE_TABS.register(modEventBus);
        // Register the Sound Events with DeferredRegister
        DwarvenForge_Sounds.initSounds();
        DwarvenForge_Registries.SOUND_EVENTS.register(modEventBus);
        // Register the Serializers with DeferredRegister
        DwarvenForge_Serializers.initSerializers();
        DwarvenForge_Registries.SERIALIZERS.register(modEventBus);
        // Register the Schedules with DeferredRegister
        DwarvenForge_Schedules.initSchedules();
        DwarvenForge_Registries.SCHEDULES.register(modEventBus);

        // Register forge listeners
        MinecraftForge.EVENT_BUS.register(this);

        // Register the configs
        context.registerConfig(ModConfig.Type.COMMON, DwarvenForgeConfig.SPEC);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {

    }

    /**
     * Modifiers are added only when the stack's item is an ArmorItem, bound as armor, and the tag
     * checks pass. The && short-circuits, so m_41783_ is reached only after m_41782_ succeeds.
     */
    @SubscribeEvent
    public void onAttributeModifierEvent(ItemAttributeModifierEvent event) {
        if(event.getItemStack().m_41720_() instanceof ArmorItem armor && (event.getItemStack().m_41782_() && event.getItemStack().m_41783_().m_128441_("Runes"))) {
            // The Set<String> taken from the "Runes" entry supplies the rune names that
            // setRuneAttributes walks.
            setRuneAttributes(event, armor, event.getItemStack().m_41737_("Runes").m_128431_());
        }
    }

    /**
     * For each rune name, reads that rune's compound, resolves its "Item" string through the
     * built-in registry and reads its "UUID". If the item is a RuneItem, it adds one modifier to
     * rune.attribute for the armor's own slot.
     */
    public void setRuneAttributes(ItemAttributeModifierEvent event, ArmorItem armor, Set<String> runesSet) {
        for(String runeName : runesSet) {
            // Each name is looked up again in the "Runes" compound before its sub-tag is read.
            if(event.getItemStack().m_41783_().m_128469_("Runes").m_128441_(runeName)) {
                CompoundTag runeTag = event.getItemStack().m_41783_().m_128469_("Runes").m_128469_(runeName);
                Item item = BuiltInRegistries.f_257033_.m_7745_(ResourceLocation.parse(runeTag.m_128461_("Item")));
                // The stored UUID is reused instead of a new one, so every firing of the event for
                // this stack yields a modifier with the same identity.
                UUID uuid = runeTag.m_128342_("UUID");

                // Entries whose item is not a RuneItem are skipped without any message.
                if(item instanceof RuneItem rune) {
                    // The event fires once per queried slot, and this check limits the modifier to
                    // the slot the armor piece is worn in.
                    if(event.getSlotType() == armor.m_40402_()) {
                        // The modifier name joins the rune modifier's name and the slot name with
                        // an underscore, so parts "swift" and "feet" give "swift_feet".
                        String finalName = rune.modifier.m_22214_() + "_" + armor.m_40402_().m_20751_();
                        AttributeModifier modifier = new AttributeModifier(uuid, finalName, rune.modifier.m_22218_(), rune.modifier.m_22217_());
                        event.addModifier(rune.attribute, modifier);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {

    }

    @SubscribeEvent
    public static void setEntitiesAttributes(EntityAttributeCreationEvent event) {
        // The dwarf type gets the attribute set built by DwarfEntity.setAttributes().
        event.put(DwarvenForge_Entities.DWARF.get(), DwarfEntity.setAttributes().m_22265_());
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(DwarvenForge_Entities.DWARF.get(), DwarfEntityRenderer::new);
    }

    /**
     * The two checks are independent and read the current amount in turn, so a source matching
     * both lists is scaled twice. With resistance 0.25, an amount of 8 becomes 8 * (1 - 0.25) = 6.
     */
    @SubscribeEvent
    public void onLivingHurt(LivingHurtEvent event) {
        // Reduce magic damage by the armor's magic resistance
        if (event.getSource().m_276093_(DamageTypes.f_268515_) ||
                event.getSource().m_276093_(DamageTypes.f_268493_) ||
                event.getSource().m_276093_(DamageTypes.f_268482_) ||
                event.getSource().m_276093_(DamageTypes.f_268530_) ||
                event.getSource().m_276093_(DamageTypes.f_268641_) ||
                event.getSource().m_276093_(DamageTypes.f_268440_))
            event.setAmount(event.getAmount() * (1 - MiscUtil.getArmorMagicResistance(event.getEntity())));

        // Reduce explosion damage by the armor's explosion resistance

        if (event.getSource().m_276093_(DamageTypes.f_268565_) ||
                event.getSource().m_276093_(DamageTypes.f_268448_))
            event.setAmount(event.getAmount() * (1 - MiscUtil.getArmorExplosionResistance(event.getEntity())));
    }

    @SubscribeEvent
    public void onInteractEvent(BlockEvent.BlockToolModificationEvent event) {

        if(event.getToolAction().equals(ToolActions.HOE_TILL)) {
            if(event.getHeldItemStack().m_150930_(DwarvenForge_Items.DWARVEN_HOE.get()))  {
                Player player = event.getPlayer();

                if(player != null && !player.m_6144_()) {
                }
            }
        }

    }

    @SubscribeEvent
    public void onBreakEvent(BlockEvent.BreakEvent event) {
        // Pickaxe and shovel each use their own block tag. Both checks run, and each looks at the
        // same held stack from m_21205_.
        if(event.getPlayer().m_21205_().m_150930_(DwarvenForge_Items.DWARVEN_PICKAXE.get()))
            breakBlockBelow(event, BlockTags.f_144282_);
        if(event.getPlayer().m_21205_().m_150930_(DwarvenForge_Items.DWARVEN_SHOVEL.get()))
            breakBlockBelow(event, BlockTags.f_144283_);

    }

    /**
     * Runs from the break event, so the state at the event position is the block being broken. The
     * second block, the neighbour from m_7495_, is broken only if both blocks carry the tag.
     * Breaking the block at y=64 therefore also breaks the one at y=63 when both match.
     */
    public void breakBlockBelow(BlockEvent.BreakEvent event, TagKey<Block> tag) {
        BlockPos blockPos = event.getPos();
        Player player = event.getPlayer();
        LevelAccessor world = event.getLevel();
        // Nothing happens when either m_7500_ or m_6144_ returns true for the player.
        if(!player.m_7500_() && !player.m_6144_()) {
            if(world.m_8055_(blockPos).m_204336_(tag) && world.m_8055_(blockPos.m_7495_()).m_204336_(tag)) {
                // The true argument is passed to m_46961_ for the neighbouring position. This
                // direct call does not go back through this handler.
                world.m_46961_(event.getPos().m_7495_(), true);
            }
        }
    }
}
