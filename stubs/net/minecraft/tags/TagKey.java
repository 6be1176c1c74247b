// Stand-in for the host (Minecraft 1.20.1 / Forge): a tag with its members.
package net.minecraft.tags;

import java.util.Set;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation location, Set<T> values) {}
