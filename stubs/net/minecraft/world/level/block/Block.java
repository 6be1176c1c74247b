// Stand-in for the host (Minecraft 1.20.1 / Forge): a block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
    private final BlockState defaultState = new BlockState();

    public Block(Properties properties) { super(properties); }
    public final BlockState defaultBlockState() { return defaultState; }
}
