// Stand-in for the host (Minecraft 1.20.1 / Forge): a living entity with health.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class LivingEntity extends Entity {
    private float health = 20;

    protected LivingEntity(Level level) { super(level); }
    public float getHealth() { return health; }

    /**
     * Lowers health directly, skipping the real armor and invulnerability checks.
     */
    public boolean hurt(DamageSource source, float amount) {
        if (!isAlive()) return false;
        health = Math.max(0, Math.min(health - amount, 20));
        return true;
    }

    public boolean isAlive() { return health > 0; }
    public ItemStack m_21205_() { return ItemStack.EMPTY; }
}
