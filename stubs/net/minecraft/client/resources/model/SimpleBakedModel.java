// Stand-in for the host (Minecraft 1.20.1 / Forge): a plain baked model.
package net.minecraft.client.resources.model;

import java.util.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.state.*;

public class SimpleBakedModel implements BakedModel {
    private final TextureAtlasSprite sprite;
    private final List<BakedQuad> quads;

    /**
     * Makes one fixed south-facing quad at depth 0.5 from just the location, where the real class
     * is handed its quads, flags, sprite and transforms.
     */
    public SimpleBakedModel(ResourceLocation location) {
        sprite = new TextureAtlasSprite(location);
        int[] v = new int[32];
        for (int i = 0; i < 4; i++) {
            v[i * 8] = Float.floatToRawIntBits(i == 1 || i == 2 ? 1 : 0);
            v[i * 8 + 1] = Float.floatToRawIntBits(i >= 2 ? 1 : 0);
            v[i * 8 + 2] = Float.floatToRawIntBits(0.5f);
        }
        quads = List.of(new BakedQuad(v, -1, Direction.SOUTH, sprite, true));
    }

    public List<BakedQuad> m_213637_(BlockState state, Direction direction, RandomSource random) { return direction == null ? quads : List.of(); }
    public boolean m_7541_() { return true; }
    public boolean m_7539_() { return false; }
    public boolean m_7547_() { return false; }
    public boolean m_7521_() { return false; }
    public TextureAtlasSprite m_6160_() { return sprite; }
    public ItemTransforms m_7442_() { return ItemTransforms.NO_TRANSFORMS; }
    public ItemOverrides m_7343_() { return ItemOverrides.EMPTY; }
}
