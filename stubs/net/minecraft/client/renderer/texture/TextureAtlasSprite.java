// Stand-in for the host (Minecraft 1.20.1 / Forge): a sprite.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.*;

public record TextureAtlasSprite(SpriteContents contents) {
    public TextureAtlasSprite(ResourceLocation name) { this(new SpriteContents(name)); }
}
