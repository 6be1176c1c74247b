// Stand-in for the host (Minecraft 1.20.1 / Forge): a player with an inventory.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Player extends LivingEntity {
    private final Inventory inventory;

    protected Player(Level level, Inventory inventory) {
        super(level);
        this.inventory = inventory;
    }

    public Inventory getInventory() { return inventory; }
    public ItemStack m_21205_() { return inventory.getSelected(); }

    /**
     * An empty stack still spawns an entity here; the real method returns null for it.
     */
    public ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
        Vec3 eye = getEyePosition();
        ItemEntity entity = new ItemEntity(m_9236_(), eye.x, eye.y - 0.3, eye.z, stack);
        m_9236_().addFreshEntity(entity);
        return entity;
    }
}
