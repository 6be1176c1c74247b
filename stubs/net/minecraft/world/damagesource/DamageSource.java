// Stand-in for the host (Minecraft 1.20.1 / Forge): a source of damage.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Entity entity;

    public DamageSource(Entity entity) { this.entity = entity; }
    public Entity getEntity() { return entity; }
}
