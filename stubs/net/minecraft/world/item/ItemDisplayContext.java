// Stand-in for the host (Minecraft 1.20.1 / Forge): item display contexts.
package net.minecraft.world.item;

public enum ItemDisplayContext { FIRST_PERSON_RIGHT_HAND }
