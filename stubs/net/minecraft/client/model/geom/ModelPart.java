// Stand-in for the host (Minecraft 1.20.1 / Forge): a model part.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import java.util.stream.*;
import org.joml.*;

public final class ModelPart {
    /**
     * There are no scale fields here, while Minecraft's ModelPart also has x, y and z scale, reset
     * with the pose and applied in m_104299_.
     */
    public float x, y, z, xRot, yRot, zRot;
    public boolean f_104207_ = true;
    public boolean f_233556_;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;
    private final PartPose initialPose;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children, PartPose initialPose) {
        this.cubes = cubes;
        this.children = children;
        this.initialPose = initialPose;
        m_233569_();
    }

    public void m_233569_() {
        x = initialPose.x();
        y = initialPose.y();
        z = initialPose.z();
        xRot = initialPose.xRot();
        yRot = initialPose.yRot();
        zRot = initialPose.zRot();
    }

    public boolean hasChild(String name) { return children.containsKey(name); }

    public ModelPart m_171324_(String name) {
        ModelPart part = children.get(name);
        if (part == null) throw new NoSuchElementException("Can't find part " + name);
        return part;
    }

    public Stream<ModelPart> m_171331_() { return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_)); }

    public void offsetPos(Vector3f v) {
        x += v.x;
        y += v.y;
        z += v.z;
    }

    public void offsetRotation(Vector3f v) {
        xRot += v.x;
        yRot += v.y;
        zRot += v.z;
    }

    public void m_104299_(PoseStack pose) {
        pose.m_252880_(x / 16f, y / 16f, z / 16f);
        if (xRot != 0 || yRot != 0 || zRot != 0) pose.mulPose(new Quaternionf().rotationZYX(zRot, yRot, xRot));
    }

    public void m_104306_(PoseStack pose, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
        if (!f_104207_ || cubes.isEmpty() && children.isEmpty()) return;
        pose.m_85836_();
        m_104299_(pose);
        if (!f_233556_) {
            for (Cube cube : cubes) cube.m_171332_(pose.m_85850_(), consumer, light, overlay, r, g, b, a);
        }
        for (ModelPart child : children.values()) child.m_104306_(pose, consumer, light, overlay, r, g, b, a);
        pose.m_85849_();
    }

    public static class Cube {
        private final float[] min;
        private final float[] max;

        public Cube(float x, float y, float z, float w, float h, float d, float grow) {
            min = new float[] { x - grow, y - grow, z - grow };
            max = new float[] { x + w + grow, y + h + grow, z + d + grow };
        }

        public void m_171332_(PoseStack.Pose pose, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
            // Only the eight corners are sent here, with no texture coordinates or normals, while
            // Minecraft emits four vertices for each face, each with UV and normal.
            for (int i = 0; i < 8; i++) {
                consumer.vertex(pose.pose(), ((i & 1) == 0 ? min : max)[0] / 16f, ((i & 2) == 0 ? min : max)[1] / 16f, ((i & 4) == 0 ? min : max)[2] / 16f)
                        .color(r, g, b, a).overlayCoords(overlay).uv2(light).endVertex();
            }
        }
    }
}
