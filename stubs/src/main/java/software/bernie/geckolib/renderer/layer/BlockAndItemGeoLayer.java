// Stand-in for GeckoLib's BlockAndItemGeoLayer.
package software.bernie.geckolib.renderer.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.*;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.DynamicGeoEntityRenderer;

public class BlockAndItemGeoLayer<T extends GeoAnimatable> extends GeoRenderLayer<T> {
	public BlockAndItemGeoLayer(DynamicGeoEntityRenderer<?> renderer) { super(renderer); }
	protected ItemStack getStackForBone(GeoBone bone, T animatable) { return null; }
	protected ItemDisplayContext getTransformTypeForStack(GeoBone bone, ItemStack stack, T animatable) { return ItemDisplayContext.NONE; }
	protected void renderStackForBone(PoseStack poseStack, GeoBone bone, ItemStack stack, T animatable, MultiBufferSource bufferSource, float partialTick, int packedLight, int packedOverlay) {
		// Instead of drawing the item, a non-empty stack is only recorded on the renderer with its
		// display context; an empty stack leaves no record.
		if (!stack.m_41619_()) renderer.recordItem(bone, stack, getTransformTypeForStack(bone, stack, animatable));
	}
	/**
	 * Only items are checked; GeckoLib's layer also asks for a block state per bone and renders
	 * it.
	 */
	public void renderForBone(PoseStack poseStack, T animatable, GeoBone bone, MultiBufferSource bufferSource, float partialTick, int packedLight, int packedOverlay) {
		ItemStack stack = getStackForBone(bone, animatable);
		if (stack == null) return;
		poseStack.pushPose();
		renderStackForBone(poseStack, bone, stack, animatable, bufferSource, partialTick, packedLight, packedOverlay);
		poseStack.popPose();
	}
}
