// Stand-in for the host (Minecraft 1.20.1 / Forge): a sprite.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {
    private final SpriteContents contents;

    public TextureAtlasSprite(ResourceLocation name) { this.contents = new SpriteContents(name); }
    public SpriteContents contents() { return contents; }
}
