// Stand-in for the host (Minecraft 1.20.1 / Forge): the item renderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.client.*;

public class ItemRenderer {
    private static final ResourceLocation BLOCK_ATLAS = new ResourceLocation("textures/atlas/blocks.png");
    private final ItemModelShaper itemModelShaper;

    public ItemRenderer(ItemModelShaper itemModelShaper) { this.itemModelShaper = itemModelShaper; }
    public ItemModelShaper m_115103_() { return itemModelShaper; }
    /**
     * Ignores both flags and never adds a glint layer, unlike the real method, which merges a
     * glint buffer with this one when foil is set.
     */
    public static VertexConsumer m_115222_(MultiBufferSource buffers, RenderType type, boolean isItem, boolean foil) { return buffers.m_6299_(type); }

    public void m_115189_(BakedModel model, ItemStack stack, int light, int overlay, PoseStack pose, VertexConsumer consumer) {
        for (BakedQuad quad : model.m_213637_(null, null, RandomSource.create())) {
            consumer.putBulkData(pose.m_85850_(), quad, 1f, 1f, 1f, light, overlay);
        }
    }

    public BakedModel getModel(ItemStack stack, Level level, LivingEntity entity, int seed) {
        BakedModel model = itemModelShaper.m_109406_(stack);
        BakedModel resolved = model.m_7343_().resolve(model, stack, level instanceof ClientLevel c ? c : null, entity, seed);
        return resolved == null ? model : resolved;
    }

    public void render(ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack pose, MultiBufferSource buffers, int light, int overlay, BakedModel model) {
        if (stack.isEmpty()) return;
        pose.m_85836_();
        model = ForgeHooksClient.handleCameraTransforms(pose, model, context, leftHand);
        pose.m_252880_(-0.5f, -0.5f, -0.5f);
        m_115189_(model, stack, light, overlay, pose, m_115222_(buffers, RenderType.m_110470_(BLOCK_ATLAS), true, stack.m_41790_()));
        pose.m_85849_();
    }
}
