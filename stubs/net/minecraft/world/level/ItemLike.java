// Stand-in for the host (Minecraft 1.20.1 / Forge): an item source.
package net.minecraft.world.level;

import net.minecraft.world.item.*;

public interface ItemLike {
    Item asItem();
}
