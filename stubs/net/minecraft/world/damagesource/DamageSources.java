// Stand-in for the host (Minecraft 1.20.1 / Forge): damage sources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.player.*;

public class DamageSources {
    public DamageSource playerAttack(Player player) { return new DamageSource(); }
}
