// Stand-in for the host (Minecraft 1.20.1 / Forge): a registry.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.*;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public void register(ResourceLocation key, V value) {
        if (entries.putIfAbsent(key, value) != null) throw new IllegalStateException("Duplicate registration " + key);
    }

    /**
     * Any registry falls back to its air entry, while in Forge only registries with a default key
     * do.
     */
    public V getValue(ResourceLocation key) { return entries.getOrDefault(key, entries.get(new ResourceLocation("air"))); }

    public ResourceLocation getKey(V value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public Set<ResourceLocation> getKeys() { return entries.keySet(); }
    public void clear() { entries.clear(); }
}
