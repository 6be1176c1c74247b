// Stand-in for the host (Minecraft 1.20.1 / Forge): a recording buffer.
package com.mojang.blaze3d.vertex;

import java.util.*;
import net.minecraft.client.renderer.block.model.*;

public class BufferBuilder implements VertexConsumer {
    public final List<float[]> vertices = new ArrayList<>();
    public final List<BakedQuad> quads = new ArrayList<>();

    public VertexConsumer vertex(double x, double y, double z) {
        vertices.add(new float[] { (float) x, (float) y, (float) z });
        return this;
    }

    /**
     * Unlike Minecraft's BufferBuilder, this stub also keeps every quad passed in.
     */
    public void putBulkData(PoseStack.Pose pose, BakedQuad quad, float r, float g, float b, int light, int overlay) {
        quads.add(quad);
        VertexConsumer.super.putBulkData(pose, quad, r, g, b, light, overlay);
    }
}
