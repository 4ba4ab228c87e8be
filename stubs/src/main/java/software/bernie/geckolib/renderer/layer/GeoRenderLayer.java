// Stand-in for GeckoLib's GeoRenderLayer.
package software.bernie.geckolib.renderer.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.DynamicGeoEntityRenderer;

public abstract class GeoRenderLayer<T extends GeoAnimatable> {
	protected final DynamicGeoEntityRenderer<?> renderer;
	protected GeoRenderLayer(DynamicGeoEntityRenderer<?> renderer) { this.renderer = renderer; }
	/**
	 * Abstract here; GeckoLib's version has an empty default body.
	 */
	public abstract void renderForBone(PoseStack poseStack, T animatable, GeoBone bone, MultiBufferSource bufferSource, float partialTick, int packedLight, int packedOverlay);
}
