// Stand-in for the host (Minecraft 1.20.1 / Forge): the baked models by location.
package net.minecraft.client.resources.model;

import java.util.*;
import net.minecraft.resources.*;

public class ModelManager {
    private final Map<ResourceLocation, BakedModel> models = new HashMap<>();

    public Map<ResourceLocation, BakedModel> getModels() { return models; }
    public BakedModel m_119422_(ModelResourceLocation location) { return models.computeIfAbsent(location, SimpleBakedModel::new); }
}
