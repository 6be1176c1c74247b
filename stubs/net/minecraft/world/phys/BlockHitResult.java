// Stand-in for the host (Minecraft 1.20.1 / Forge): a hit on a block.
package net.minecraft.world.phys;

public class BlockHitResult {}
