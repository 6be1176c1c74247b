/*
 * Exposes HierarchicalModel's animate as a public method so code outside an entity can play an
 * AnimationDefinition through an AnimationState. setupAnim is left empty, so entity data never
 * poses the model and every pose comes from animate calls.
 */
package com.jg.oldguns.client.model;

import java.util.function.Function;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.client.animation.AnimationDefinition;

/** A hierarchical model animated from outside an entity through a public animate. */
public abstract class JgHierarchicalModel extends HierarchicalModel<Entity> {

    public JgHierarchicalModel(Function<ResourceLocation, RenderType> renderType) {
        super(renderType);
    }

    @Override
    public void animate(AnimationState state, AnimationDefinition definition, float ageInTicks) {
        // Pure pass-through to the parent; only the method's visibility changes.
        super.animate(state, definition, ageInTicks);
    }

    /**
     * Does nothing, so rendering an entity with this model leaves its parts exactly as the last
     * animate call set them.
     */
    @Override
    public void setupAnim(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }
}
