// Stand-in for the host (Minecraft 1.20.1 / Forge): the baked models by location.
package net.minecraft.client.resources.model;

import java.util.*;
import net.minecraft.resources.*;

public class ModelManager {
    /**
     * Starts empty; Minecraft fills it on resource reload.
     */
    private final Map<ResourceLocation, BakedModel> models = new HashMap<>();
    private final BakedModel missing = new SimpleBakedModel(new ModelResourceLocation(new ResourceLocation("builtin/missing"), "missing"));

    public Map<ResourceLocation, BakedModel> getModels() { return models; }
    public BakedModel m_119422_(ModelResourceLocation location) { return models.getOrDefault(location, missing); }
}
