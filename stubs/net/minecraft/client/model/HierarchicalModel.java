// Stand-in for the host (Minecraft 1.20.1 / Forge): a model with a root part.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.animation.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import org.joml.*;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    private static final Vector3f CACHE = new Vector3f();

    public HierarchicalModel(Function<ResourceLocation, RenderType> renderType) { super(renderType); }
    public abstract ModelPart root();

    public void m_7695_(PoseStack pose, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
        root().m_104306_(pose, consumer, light, overlay, r, g, b, a);
    }

    /**
     * The name root does not give the root part here, unlike Minecraft, which returns root() for
     * it.
     */
    public Optional<ModelPart> getAnyDescendantWithName(String name) {
        return root().m_171331_().filter(p -> p.hasChild(name)).findFirst().map(p -> p.m_171324_(name));
    }

    protected void animate(AnimationState state, AnimationDefinition definition, float ageInTicks) {
        state.updateTime(ageInTicks, 1f);
        state.ifStarted(s -> KeyframeAnimations.animate(this, definition, s.m_216981_(), 1f, CACHE));
    }
}
