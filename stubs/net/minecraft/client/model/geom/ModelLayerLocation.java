// Stand-in for the host (Minecraft 1.20.1 / Forge): the id of a model layer.
package net.minecraft.client.model.geom;

import net.minecraft.resources.*;

public record ModelLayerLocation(ResourceLocation model, String layer) {}
