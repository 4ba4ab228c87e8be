/*
 * Declares the DeferredRegister instances the mod fills with its content, each bound to one
 * registry and to the mod id so entries are named under "renverel". They are static and final, so
 * every class adds to the same instances. Entries reach the game only once a register is attached
 * to the mod event bus, which the main class constructor does for seven of these.
 */
package renverel;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.schedule.Schedule;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class DwarvenForge_Registries {

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, DwarvenForgeMain.MOD_ID);
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, DwarvenForgeMain.MOD_ID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, DwarvenForgeMain.MOD_ID);

    /**
     * Built from a registry key instead of a ForgeRegistries entry, since DeferredRegister.create
     * accepts either form.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, DwarvenForgeMain.MOD_ID);

    /**
     * The wildcard lets entity types of any entity class share one register.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, DwarvenForgeMain.MOD_ID);

    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, DwarvenForgeMain.MOD_ID);

    /**
     * The wildcard likewise lets serializers for different recipe classes share one register.
     */
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, DwarvenForgeMain.MOD_ID);

    public static final DeferredRegister<Schedule> SCHEDULES = DeferredRegister.create(ForgeRegistries.SCHEDULES, DwarvenForgeMain.MOD_ID);
}
