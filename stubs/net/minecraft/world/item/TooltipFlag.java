// Stand-in for the host (Minecraft 1.20.1 / Forge): tooltip flags.
package net.minecraft.world.item;

public interface TooltipFlag {
    final class Default implements TooltipFlag {
        public static final Default f_256752_ = new Default();
    }
}
