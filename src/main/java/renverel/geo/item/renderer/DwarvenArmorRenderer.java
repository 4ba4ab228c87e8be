/*
 * Renders DwarvenArmorItem pieces through GeckoLib's armor renderer, giving each renderer its own
 * new DwarvenArmorModel.
 */
package renverel.geo.item.renderer;

import renverel.geo.item.model.DwarvenArmorModel;
import renverel.item.armor.DwarvenArmorItem;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class DwarvenArmorRenderer extends GeoArmorRenderer<DwarvenArmorItem> {

    public DwarvenArmorRenderer() {
        super(new DwarvenArmorModel());
    }
}
