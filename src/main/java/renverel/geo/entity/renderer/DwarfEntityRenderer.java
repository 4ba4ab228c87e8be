/*
 * Renders the dwarf entity with GeckoLib's dynamic entity renderer and a DwarfEntityModel. It also
 * draws held items on the two hand bones and swaps textures on outfit, hair and badge bones. Each
 * frame, preRender copies the entity's m_21205_ and m_21206_ stacks into mainHandItem and
 * offhandItem. The item layer added in the constructor then reads those fields to choose which
 * stack goes on which hand bone and how to turn it, so preRender must run before the layer draws.
 * getTextureOverrideForBone picks textures from warrior state, profession, beard id and an int
 * level, using the static location helpers.
 */
package renverel.geo.entity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import renverel.entity.DwarfEntity;
import renverel.geo.entity.model.DwarfEntityModel;

import java.util.Objects;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.DynamicGeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.BlockAndItemGeoLayer;

public class DwarfEntityRenderer extends DynamicGeoEntityRenderer<DwarfEntity> {

    /**
     * Compared against GeoBone.getName() in the item layer; a bone with any other name gets no
     * held item and the NONE display context.
     */
    private static final String LEFT_HAND = "left_hand";
    private static final String RIGHT_HAND = "right_hand";

    /**
     * Set in preRender for the entity being drawn and shared with the anonymous layer, which
     * compares stacks with these fields by reference to tell the two hands apart.
     */
    protected ItemStack mainHandItem;
    protected ItemStack offhandItem;

    public DwarfEntityRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new DwarfEntityModel());
        // Starting value only; scaleModelForRender rewrites f_114477_ on every frame to 0.5F or
        // 0.25F.
        this.f_114477_ = 0.5F;

        this.addRenderLayer(new BlockAndItemGeoLayer<>(this) {
            @Nullable
            @Override
            protected ItemStack getStackForBone(GeoBone bone, DwarfEntity animatable) {
                // When m_21526_() is true the sides swap: left_hand gets mainHandItem and
                // right_hand gets offhandItem; otherwise left_hand gets offhandItem. Returning
                // null for other bones means nothing is drawn on them.
                return switch (bone.getName()) {
                    case LEFT_HAND -> animatable.m_21526_() ? mainHandItem : offhandItem;
                    case RIGHT_HAND -> animatable.m_21526_() ? offhandItem : mainHandItem;
                    default -> null;
                };
            }

            @Override
            protected ItemDisplayContext getTransformTypeForStack(GeoBone bone, ItemStack stack, DwarfEntity animatable) {
                return switch (bone.getName()) {
                    // Both hands use the same THIRD_PERSON_RIGHT_HAND context, so any difference
                    // between sides comes only from the pose changes in renderStackForBone.
                    case LEFT_HAND, RIGHT_HAND -> ItemDisplayContext.THIRD_PERSON_RIGHT_HAND;
                    default -> ItemDisplayContext.NONE;
                };
            }

            @Override
            protected void renderStackForBone(PoseStack poseStack, GeoBone bone, ItemStack stack,
                                              DwarfEntity dwarf, MultiBufferSource bufferSource, float partialTick,
                                              int packedLight, int packedOverlay) {

                // When m_5803_() is true the method returns before super, so neither hand shows an
                // item.
                if (dwarf.m_5803_()) return;

                // Identity (==) rather than equals matches the exact object captured in preRender;
                // if both fields hold the same instance, only this first branch runs.
                if(stack == mainHandItem) {
                    // Both hands get the same -90F turn about Axis.f_252529_. For shields, the two
                    // sides then differ only in the sign of the z value passed to m_85837_ (-0.25
                    // here, +0.25 below) and the extra 180F turn about f_252436_ on the off hand.
                    poseStack.m_252781_(Axis.f_252529_.m_252977_(-90F));
                    if(stack.m_41720_() instanceof ShieldItem) {
                        poseStack.m_85837_(0.0, 0.125, -0.25);
                    }
                }else if(stack == offhandItem) {
                    poseStack.m_252781_(Axis.f_252529_.m_252977_(-90F));
                    if(stack.m_41720_() instanceof ShieldItem) {
                        poseStack.m_85837_(0.0, 0.125, 0.25);
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(180F));
                    }
                }
                // The pose changes above are applied before super draws, so they act on top of the
                // bone's own transform; a stack that matches neither field is drawn with no extra
                // change.
                super.renderStackForBone(poseStack, bone, stack, dwarf, bufferSource, partialTick, packedLight, packedOverlay);

            }
        });
    }


    @Override
    public void scaleModelForRender(float widthScale, float heightScale, PoseStack poseStack, DwarfEntity animatable, BakedGeoModel model, boolean isReRender, float partialTick, int packedLight, int packedOverlay) {
        // Skipped on re-render passes and when both scales are 1. Width is used for x and z, so
        // widthScale 0.9 and heightScale 1.1 give m_85841_(0.9, 1.1, 0.9).
        if (!isReRender && (widthScale != 1.0f || heightScale != 1.0f)) {
            poseStack.m_85841_(widthScale, heightScale, widthScale);
        }

        // This second scale runs on every pass: 0.5 when m_6162_() is true, else 1, which leaves
        // the pose unchanged. f_114477_ follows the same flag each frame.
        float normal = 1.0F;
        if (animatable.m_6162_()) {
            normal *= 0.5F;
            this.f_114477_ = 0.25F;
        } else {
            this.f_114477_ = 0.5F;
        }
        poseStack.m_85841_(normal, normal, normal);
    }

    @Override
    public void preRender(PoseStack poseStack, DwarfEntity animatable, BakedGeoModel model,
                          MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender,
                          float partialTick, int packedLight, int packedOverlay, float red, float green, float blue,
                          float alpha) {
        // The stacks are captured after super, and the layer reads them later in the same render.
        // The fields belong to the renderer instance, so each dwarf drawn overwrites the previous
        // dwarf's stacks.
        super.preRender(poseStack, animatable, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
       this.mainHandItem = animatable.m_21205_();
       this.offhandItem =animatable.m_21206_();
    }

    @Override
    @Nullable
    protected ResourceLocation getTextureOverrideForBone(GeoBone bone, DwarfEntity animatable, float partialTick) {
        // Warriors always get warrior.png on these bones. Other dwarfs get their profession's
        // texture unless the profession equals VillagerProfession.f_35585_. In that case none of
        // the later name checks match, so the method returns null and no override is applied.
        if (bone.getName().equals("clothes") || bone.getName().equals("helmet") || bone.getName().equals("left_sleeve")
                || bone.getName().equals("right_sleeve") || bone.getName().equals("right_leg_swing") || bone.getName().equals("left_leg_swing")) {
            if (animatable.isWarrior()) {
                return createLocationForWarrior();
            } else {
                if (!animatable.m_7141_().m_35571_().equals(VillagerProfession.f_35585_)) {
                    return createLocationForProfession(animatable.m_7141_().m_35571_());
                }
            }
        }

        // Beard and hair share one texture chosen from getBeardId(); when m_6162_() is true, null
        // leaves these bones without an override.
        if (bone.getName().equals("beard") || bone.getName().equals("hair")) {
            return animatable.m_6162_() ? null : createLocationForBeard(animatable.getBeardId());
        }

        // Warriors fall through to null here, so their level bone keeps no override.
        if (bone.getName().equals("level") && !animatable.isWarrior()) {
            return createLocationForLevel(animatable.m_7141_().m_35576_());
        }
        return null;
    }

    private static ResourceLocation createLocationForWarrior() {
        return ResourceLocation.fromNamespaceAndPath("renverel",
                "textures/entity/dwarf/profession/warrior.png");
    }

    private static ResourceLocation createLocationForProfession(VillagerProfession profession) {
        // The result of profession.f_35600_() becomes the file name, so a value of "miner" gives
        // textures/entity/dwarf/profession/miner.png.
        return ResourceLocation.fromNamespaceAndPath("renverel",
                "textures/entity/dwarf/profession/" + profession.f_35600_() + ".png");
    }

    private static ResourceLocation createLocationForBeard(String id) {
        // Only these four ids map to their own file. Any other id, including null (which
        // Objects.equals handles), gives black.png; for example "grey" also gives black.png.
        if (Objects.equals(id, "black") || Objects.equals(id, "red") || Objects.equals(id, "blonde") || Objects.equals(id, "brown")) {
            return ResourceLocation.fromNamespaceAndPath("renverel",
                    "textures/entity/dwarf/beard/" + id + ".png");
        } else {
            return ResourceLocation.fromNamespaceAndPath("renverel",
                    "textures/entity/dwarf/beard/" +
                              "black" +
                              ".png");
        }
    }

    //Return stone as default level texture
    private static ResourceLocation createLocationForLevel(int level) {
        // Values above 5 or below 1, such as 0 or 6, give the same stone path as 1.
        String id = switch (level) {
            case 1 -> "stone";
            case 2 -> "iron";
            case 3 -> "gold";
            case 4 -> "emerald";
            case 5 -> "diamond";
            default -> "stone";
        };

        return ResourceLocation.fromNamespaceAndPath("renverel",
                "textures/entity/dwarf/profession_level/" + id + ".png");
    }
}
