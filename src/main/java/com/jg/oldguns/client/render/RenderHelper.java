/*
 * Holds the texture locations for the muzzle flash and the hitmarker. It also draws simple shapes:
 * the muzzle flash quad, a generic textured quad and a filled GUI rectangle.
 */
package com.jg.oldguns.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix4f;

/** Textures and small drawing helpers for the muzzle flash, the hitmarker and the HUD. */
public class RenderHelper {
    public static final ResourceLocation MUZZLE = new ResourceLocation("oldguns", "textures/effect/muzzle_flash.png");
    public static final ResourceLocation HITMARKER = new ResourceLocation("oldguns", "textures/gui/hitmarker.png");

    public static void renderMuzzleFlash(PoseStack matrix, MultiBufferSource.BufferSource impl, float partialTick) {
        // A 0.5 by 0.5 quad centred on the current pose's origin, written into the buffer for
        // RenderTypes.MUZZLE_FLASH.
        quad(impl.m_6299_(RenderTypes.MUZZLE_FLASH), matrix.m_85850_().pose(), -0.25f, -0.25f, 0.25f, 0.25f);
    }

    /** A textured quad from (x0, y0) to (x1, y1) at depth 0. */
    public static void quad(VertexConsumer vc, Matrix4f pose, float x0, float y0, float x1, float y1) {
        // UVs map the whole texture once, with u following x and v following y. Opaque white
        // vertex colour leaves the texture's colours as they are.
        vc.vertex(pose, x0, y1, 0).uv(0, 1).color(255, 255, 255, 255).endVertex();
        vc.vertex(pose, x1, y1, 0).uv(1, 1).color(255, 255, 255, 255).endVertex();
        vc.vertex(pose, x1, y0, 0).uv(1, 0).color(255, 255, 255, 255).endVertex();
        vc.vertex(pose, x0, y0, 0).uv(0, 0).color(255, 255, 255, 255).endVertex();
    }

    public static void rect(GuiGraphics gg, int x, int y, int w, int h, int color) {
        // fill takes two corners, so (10, 20, 5, 3) fills x from 10 to 15 and y from 20 to 23.
        gg.fill(x, y, x + w, y + h, color);
    }
}
