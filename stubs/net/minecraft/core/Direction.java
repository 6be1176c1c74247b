// Stand-in for the host (Minecraft 1.20.1 / Forge): the six directions.
package net.minecraft.core;

public enum Direction { SOUTH }
