// Stand-in for the host (Minecraft 1.20.1 / Forge): a block state.
package net.minecraft.world.level.block.state;

public class BlockState {}
