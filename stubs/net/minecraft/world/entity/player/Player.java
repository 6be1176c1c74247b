// Stand-in for the host (Minecraft 1.20.1 / Forge): a player with an inventory.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Player extends LivingEntity {
    private final Inventory inventory;

    protected Player(Level level, Inventory inventory) {
        super(level);
        this.inventory = inventory;
    }

    public Inventory getInventory() { return inventory; }
    public ItemStack m_21205_() { return inventory.getSelected(); }
}
