// Stand-in for the host (Minecraft 1.20.1 / Forge): an item that places a block.
package net.minecraft.world.item;

import net.minecraft.world.level.block.*;

public class BlockItem extends Item {
    public BlockItem(Block block, Properties properties) { super(properties); }
}
