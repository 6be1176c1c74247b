// Stand-in for the host (Minecraft 1.20.1 / Forge): a registry.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public void register(ResourceLocation key, V value) {
        if (entries.putIfAbsent(key, value) != null) throw new IllegalStateException("Duplicate registration " + key);
    }

    public V getValue(ResourceLocation key) { return entries.get(key); }

    public ResourceLocation getKey(V value) {
        for (Map.Entry<ResourceLocation, V> e : entries.entrySet()) {
            if (e.getValue() == value) return e.getKey();
        }
        return null;
    }

    public boolean containsKey(ResourceLocation key) { return entries.containsKey(key); }
    public Collection<V> getValues() { return entries.values(); }
    public Set<ResourceLocation> getKeys() { return entries.keySet(); }
    public void clear() { entries.clear(); }
}
