// Stand-in for the host (Minecraft 1.20.1 / Forge): a model id.
package net.minecraft.client.resources.model;

import net.minecraft.resources.*;

public class ModelResourceLocation extends ResourceLocation {
    private final String variant;

    public ModelResourceLocation(ResourceLocation location, String variant) {
        super(location.getNamespace(), location.getPath());
        // Keeps the variant's case; Minecraft lowercases the variant.
        this.variant = variant;
    }

    public boolean equals(Object o) { return o instanceof ModelResourceLocation m && super.equals(o) && variant.equals(m.variant); }
    public int hashCode() { return 31 * super.hashCode() + variant.hashCode(); }
    public String toString() { return super.toString() + "#" + variant; }
}
