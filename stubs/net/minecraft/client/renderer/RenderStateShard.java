// Stand-in for the host (Minecraft 1.20.1 / Forge): a named render state.
package net.minecraft.client.renderer;

import net.minecraft.resources.*;

public abstract class RenderStateShard {
    protected static final RenderStateShard f_173103_ = new RenderStateShard("shader", null, null) {};
    protected static final RenderStateShard f_110139_ = new RenderStateShard("translucent_transparency", null, null) {};
    protected static final RenderStateShard f_110110_ = new RenderStateShard("no_cull", null, null) {};
    protected final String name;

    /**
     * Drops both runnables, which the real class keeps and runs around drawing.
     */
    public RenderStateShard(String name, Runnable setupState, Runnable clearState) { this.name = name; }
    public String toString() { return name; }

    public static class TextureStateShard extends RenderStateShard {
        public TextureStateShard(ResourceLocation texture, boolean blur, boolean mipmap) { super("texture[" + texture + "]", null, null); }
    }
}
