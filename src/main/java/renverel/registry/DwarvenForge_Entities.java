/*
 * Declares the dwarf entity type as a deferred registry entry named "dwarf", built from
 * DwarfEntity's constructor in the MISC category. initEntities is empty, so calling it only forces
 * this class to load and queue that registration.
 */
package renverel.registry;

import renverel.DwarvenForge_Registries;
import renverel.entity.DwarfEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.RegistryObject;

public class DwarvenForge_Entities {
    public static final RegistryObject<EntityType<DwarfEntity>> DWARF =
        DwarvenForge_Registries.ENTITY_TYPES.register("dwarf",
            () -> EntityType.Builder.m_20704_(DwarfEntity::new, MobCategory.MISC)
                .m_20699_(0.6F, 1.65F)
                .m_20712_("dwarf"));

    public static void initEntities() {
    }
}
