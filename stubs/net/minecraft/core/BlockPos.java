// Stand-in for the host (Minecraft 1.20.1 / Forge): a block position.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {}
