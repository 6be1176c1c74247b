// Stand-in for the host (Minecraft 1.20.1 / Forge): an item transform.
package net.minecraft.client.renderer.block.model;

import com.mojang.blaze3d.vertex.*;

public class ItemTransform {
    public static final ItemTransform NO_TRANSFORM = new ItemTransform();

    public void m_111763_(boolean leftHand, PoseStack pose) {}
}
