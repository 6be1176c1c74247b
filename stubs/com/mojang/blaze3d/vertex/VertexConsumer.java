// Stand-in for the host (Minecraft 1.20.1 / Forge): a vertex sink.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.renderer.block.model.*;
import org.joml.*;

public interface VertexConsumer {
    VertexConsumer vertex(double x, double y, double z);

    default VertexConsumer vertex(Matrix4f m, float x, float y, float z) {
        Vector4f v = m.transform(new Vector4f(x, y, z, 1));
        return vertex(v.x, v.y, v.z);
    }

    /**
     * These attribute setters ignore their arguments and just return this, while Minecraft's
     * vertex consumers record each attribute for the current vertex.
     */
    default VertexConsumer color(int r, int g, int b, int a) { return this; }
    default VertexConsumer color(float r, float g, float b, float a) { return this; }
    default VertexConsumer uv(float u, float v) { return this; }
    default VertexConsumer overlayCoords(int overlay) { return this; }
    default VertexConsumer uv2(int light) { return this; }
    default void endVertex() {}

    default void putBulkData(PoseStack.Pose pose, BakedQuad quad, float r, float g, float b, int light, int overlay) {
        int[] v = quad.m_111303_();
        for (int i = 0; i + 2 < v.length; i += 8) {
            vertex(pose.pose(), Float.intBitsToFloat(v[i]), Float.intBitsToFloat(v[i + 1]), Float.intBitsToFloat(v[i + 2]))
                    .color(r, g, b, 1f).overlayCoords(overlay).uv2(light).endVertex();
        }
    }
}
