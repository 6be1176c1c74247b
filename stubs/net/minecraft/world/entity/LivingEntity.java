// Stand-in for the host (Minecraft 1.20.1 / Forge): a living entity with health.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private float health = getMaxHealth();

    protected LivingEntity(Level level) { super(level); }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }
    public float getMaxHealth() { return 20; }

    public boolean hurt(DamageSource source, float amount) {
        if (!isAlive()) return false;
        setHealth(health - amount);
        return true;
    }

    public boolean isAlive() { return health > 0; }
    public ItemStack m_21205_() { return ItemStack.EMPTY; }
}
