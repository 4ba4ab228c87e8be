// Stand-in for GeckoLib's DynamicGeoEntityRenderer.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.*;
import software.bernie.geckolib.cache.object.*;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.*;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class DynamicGeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> {
	public record DrawnItem(ItemStack stack, ItemDisplayContext context) { }
	private final GeoModel<T> model;
	private final List<GeoRenderLayer<T>> layers = new ArrayList<>();
	private final Map<String, ResourceLocation> boneTextures = new HashMap<>();
	private final Map<String, DrawnItem> boneItems = new HashMap<>();
	private PoseStack.Pose modelPose;

	public DynamicGeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) { super(context); this.model = model; }
	public GeoModel<T> getGeoModel() { return model; }
	public void addRenderLayer(GeoRenderLayer<T> layer) { layers.add(layer); }
	/**
	 * GeckoLib's entity renderer uses the entity's id here, while this stub uses its hash code.
	 */
	public long getInstanceId(T animatable) { return animatable.hashCode(); }
	public void preRender(PoseStack poseStack, T animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) { }
	public void scaleModelForRender(float widthScale, float heightScale, PoseStack poseStack, T animatable, BakedGeoModel model, boolean isReRender, float partialTick, int packedLight, int packedOverlay) {
		if (widthScale != 1 || heightScale != 1) poseStack.m_85841_(widthScale, heightScale, widthScale);
	}
	protected ResourceLocation getTextureOverrideForBone(GeoBone bone, T animatable, float partialTick) { return null; }

	/**
	 * Draws no geometry: each call clears and refills the per-bone texture and item maps, and bone
	 * rotations are never applied to the pose stack.
	 */
	public void render(T entity, float limbSwing, float limbSwingAmount, float netHeadYaw, float headPitch, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		boneTextures.clear();
		boneItems.clear();
		poseStack.pushPose();
		BakedGeoModel baked = model.getBakedModel(model.getModelResource(entity));
		preRender(poseStack, entity, baked, bufferSource, null, false, partialTick, packedLight, 0, 1, 1, 1, 1);
		scaleModelForRender(1, 1, poseStack, entity, baked, false, partialTick, packedLight, 0);
		modelPose = poseStack.last();
		AnimationState<T> state = new AnimationState<>(limbSwing, limbSwingAmount);
		state.setData(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(netHeadYaw, headPitch));
		long instanceId = getInstanceId(entity);
		// Controllers are run once each, in map order, with one shared state; no keyframes are
		// evaluated, so bones keep whatever rotations code sets on them.
		entity.getAnimatableInstanceCache().getManagerForId(instanceId).getAnimationControllers().values().forEach(c -> c.process(state));
		model.setCustomAnimations(entity, instanceId, state);
		for (GeoBone bone : baked.topLevelBones()) renderRecursively(poseStack, entity, bone, bufferSource, partialTick, packedLight);
		poseStack.popPose();
	}
	private void renderRecursively(PoseStack poseStack, T entity, GeoBone bone, MultiBufferSource bufferSource, float partialTick, int packedLight) {
		poseStack.pushPose();
		ResourceLocation texture = getTextureOverrideForBone(bone, entity, partialTick);
		boneTextures.put(bone.getName(), texture != null ? texture : model.getTextureResource(entity));
		for (GeoRenderLayer<T> layer : layers) layer.renderForBone(poseStack, entity, bone, bufferSource, partialTick, packedLight, 0);
		for (GeoBone child : bone.getChildBones()) renderRecursively(poseStack, entity, child, bufferSource, partialTick, packedLight);
		poseStack.popPose();
	}
	public void recordItem(GeoBone bone, ItemStack stack, ItemDisplayContext context) { boneItems.put(bone.getName(), new DrawnItem(stack, context)); }
	public Map<String, ResourceLocation> getBoneTextures() { return boneTextures; }
	public Map<String, DrawnItem> getBoneItems() { return boneItems; }
	public PoseStack.Pose getModelPose() { return modelPose; }
}
