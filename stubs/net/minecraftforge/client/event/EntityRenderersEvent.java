// Stand-in for the host (Minecraft 1.20.1 / Forge): the model layer events.
package net.minecraftforge.client.event;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraftforge.eventbus.api.*;

public abstract class EntityRenderersEvent extends Event {
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        private final Map<ModelLayerLocation, LayerDefinition> layers;

        public RegisterLayerDefinitions(Map<ModelLayerLocation, LayerDefinition> layers) { this.layers = layers; }
        /**
         * The supplier runs at once here, whereas Forge stores it and builds the layer later.
         */
        public void registerLayerDefinition(ModelLayerLocation location, Supplier<LayerDefinition> supplier) { layers.put(location, supplier.get()); }
    }

    public static class AddLayers extends EntityRenderersEvent {
        private final EntityModelSet models;

        public AddLayers(EntityModelSet models) { this.models = models; }
        public EntityModelSet getEntityModels() { return models; }
    }
}
