// Stand-in for the host (Minecraft 1.20.1 / Forge): a source of damage.
package net.minecraft.world.damagesource;

public class DamageSource {}
