// Stand-in for the host (Minecraft 1.20.1 / Forge): how much a cube grows.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {}
