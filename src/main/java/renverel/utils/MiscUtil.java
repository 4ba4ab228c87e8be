package renverel.utils;

import renverel.item.armor.DwarvenArmorItem;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class MiscUtil {

    public static float getArmorMagicResistance(LivingEntity entity) {

        float magicResistance = 0;

        // Recover the armor worn by the entity
        for (ItemStack stack : entity.m_6168_()) {
            // Each dwarven armor piece adds to the resistance
            if (stack.m_41720_() instanceof DwarvenArmorItem) {
                // Each piece adds the same amount with no cap, so four dwarven pieces give about
                // 0.4. The float sum may not be exactly 0.4.
                magicResistance += 0.1F;
            }
        }

        return magicResistance;
    }

    public static float getArmorExplosionResistance(LivingEntity entity) {

        float explosionResistance = 0;

        // Recover the armor worn by the entity
        for (ItemStack stack : entity.m_6168_()) {
            // Each dwarven armor piece adds to the resistance
            if (stack.m_41720_() instanceof DwarvenArmorItem) {
                // Four dwarven pieces give about 0.6. With no dwarven piece, the result stays 0.
                explosionResistance += 0.15F;
            }
        }

        return explosionResistance;
    }

}
