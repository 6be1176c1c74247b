// Stand-in for the host (Minecraft 1.20.1 / Forge): the matrix stack (JOML).
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() { poses.add(new Pose(new Matrix4f())); }
    public void m_85836_() { poses.addLast(new Pose(new Matrix4f(poses.getLast().pose))); }
    public void m_85849_() { poses.removeLast(); }
    public void m_85837_(double x, double y, double z) { m_252880_((float) x, (float) y, (float) z); }
    public void m_252880_(float x, float y, float z) { poses.getLast().pose.translate(x, y, z); }
    public void m_85841_(float x, float y, float z) { poses.getLast().pose.scale(x, y, z); }
    public void mulPose(Quaternionf q) { poses.getLast().pose.rotate(q); }
    public Pose m_85850_() { return poses.getLast(); }

    /**
     * Holds only the pose matrix; Minecraft's Pose also carries a normal matrix, which scale and
     * rotation update.
     */
    public record Pose(Matrix4f pose) {}
}
