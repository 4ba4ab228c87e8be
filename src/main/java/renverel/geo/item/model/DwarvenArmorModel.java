/*
 * Supplies GeckoLib with fixed paths under the renverel namespace for the dwarven armor geometry,
 * texture and animation file. All three methods ignore their argument, so every DwarvenArmorItem
 * resolves to the same three resources.
 */
package renverel.geo.item.model;

import renverel.item.armor.DwarvenArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DwarvenArmorModel extends GeoModel<DwarvenArmorItem> {
    @Override
    public ResourceLocation getModelResource(DwarvenArmorItem dwarvenArmorItem) {
        return ResourceLocation.fromNamespaceAndPath("renverel","geo/armor/dwarven_armor.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(DwarvenArmorItem dwarvenArmorItem) {
        return ResourceLocation.fromNamespaceAndPath("renverel",
                "textures/models/dwarven_armor.png");
    }

    @Override
    public ResourceLocation getAnimationResource(DwarvenArmorItem dwarvenArmorItem) {
        return ResourceLocation.fromNamespaceAndPath("renverel","animations/misc/dummy.animation.json");
    }
}
