// Stand-in for the host (Minecraft 1.20.1 / Forge): a tag with its members.
package net.minecraft.tags;

import java.util.*;

public record TagKey<T>(Set<T> values) {}
