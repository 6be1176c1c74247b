// Stand-in for the host (Minecraft 1.20.1 / Forge): item transforms.
package net.minecraft.client.renderer.block.model;

import net.minecraft.world.item.*;

public class ItemTransforms {
    public static final ItemTransforms NO_TRANSFORMS = new ItemTransforms();

    public ItemTransform m_269404_(ItemDisplayContext context) { return ItemTransform.NO_TRANSFORM; }
}
