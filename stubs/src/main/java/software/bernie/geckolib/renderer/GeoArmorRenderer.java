// Stand-in for GeckoLib's GeoArmorRenderer.
package software.bernie.geckolib.renderer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.model.GeoModel;

public class GeoArmorRenderer<T extends Item & GeoItem> extends HumanoidModel<LivingEntity> {
	private final GeoModel<T> model;
	private Entity currentEntity;
	private ItemStack currentStack;
	private EquipmentSlot currentSlot;
	public GeoArmorRenderer(GeoModel<T> model) { this.model = model; }
	public GeoModel<T> getGeoModel() { return model; }
	/**
	 * The base model is ignored here, while GeckoLib keeps it as well.
	 */
	public void prepForRender(Entity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> baseModel) { currentEntity = entity; currentStack = stack; currentSlot = slot; }
	public Entity getCurrentEntity() { return currentEntity; }
	public ItemStack getCurrentStack() { return currentStack; }
	public EquipmentSlot getCurrentSlot() { return currentSlot; }
}
