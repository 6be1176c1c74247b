// Stand-in for the host (Minecraft 1.20.1 / Forge): the physical sides.
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT }
