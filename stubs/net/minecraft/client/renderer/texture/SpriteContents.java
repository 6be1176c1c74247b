// Stand-in for the host (Minecraft 1.20.1 / Forge): what a sprite holds: its name.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.*;

public record SpriteContents(ResourceLocation name) {}
