/*
 * Registers the dwarf's seven sound events through the shared SOUND_EVENTS register. Each handle
 * field stays null until initSounds assigns it.
 */
package renverel.registry;

import renverel.DwarvenForge_Registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.RegistryObject;

public class DwarvenForge_Sounds {

    // Enregistrement des sons
    public static RegistryObject<SoundEvent> DWARF_AMBIENT;
    public static RegistryObject<SoundEvent> DWARF_TRADE;
    public static RegistryObject<SoundEvent> DWARF_HURT;
    public static RegistryObject<SoundEvent> DWARF_DEATH;
    public static RegistryObject<SoundEvent> DWARF_YES;
    public static RegistryObject<SoundEvent> DWARF_NO;
    public static RegistryObject<SoundEvent> DWARF_CELEBRATE;

    public static void initSounds() {
    	DWARF_AMBIENT = register("dwarf_ambient");
        DWARF_TRADE = register("dwarf_trade");
        DWARF_HURT = register("dwarf_hurt");
        DWARF_DEATH = register("dwarf_death");
        DWARF_YES = register("dwarf_yes");
        DWARF_NO = register("dwarf_no");
        DWARF_CELEBRATE = register("dwarf_celebrate");
    }

    /**
     * The id serves twice: as the registry entry name and, inside the lazily run supplier, as the
     * path of the event's location in the renverel namespace. So "dwarf_hurt" yields
     * renverel:dwarf_hurt.
     */
    public static RegistryObject<SoundEvent> register(String id) {
        return DwarvenForge_Registries.SOUND_EVENTS.register(id,
            () -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("renverel", id)));
    }
}
