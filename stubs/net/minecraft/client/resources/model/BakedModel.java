// Stand-in for the host (Minecraft 1.20.1 / Forge): a baked model.
package net.minecraft.client.resources.model;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;

public interface BakedModel {
    List<BakedQuad> m_213637_(BlockState state, Direction direction, RandomSource random);
    boolean m_7541_();
    boolean m_7539_();
    boolean m_7547_();
    boolean m_7521_();
    TextureAtlasSprite m_6160_();
    ItemTransforms m_7442_();
    ItemOverrides m_7343_();

    default BakedModel applyTransform(ItemDisplayContext context, PoseStack pose, boolean leftHand) {
        m_7442_().m_269404_(context).m_111763_(leftHand, pose);
        return this;
    }
}
