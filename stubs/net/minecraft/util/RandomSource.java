// Stand-in for the host (Minecraft 1.20.1 / Forge): a random source.
package net.minecraft.util;

import java.util.*;

public class RandomSource extends Random {
    public static RandomSource create() { return new RandomSource(); }
}
