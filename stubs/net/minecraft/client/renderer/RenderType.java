// Stand-in for the host (Minecraft 1.20.1 / Forge): render types.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.resources.*;

public abstract class RenderType extends RenderStateShard {
    private static final Map<String, RenderType> TYPES = new HashMap<>();

    public RenderType(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean crumbling, boolean sort, Runnable setupState, Runnable clearState) {
        super(name, setupState, clearState);
    }

    private static RenderType of(String name) { return TYPES.computeIfAbsent(name, n -> new RenderType(n, null, null, 0, false, false, null, null) {}); }

    /**
     * Ignores format, mode, size, flags and state and returns one cached instance per name; the
     * real method builds a new render type from them on each call.
     */
    public static RenderType m_173215_(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean crumbling, boolean sort, CompositeState state) {
        return of(name);
    }

    public static RenderType m_110473_(ResourceLocation texture) { return of("entity_translucent[" + texture + "]"); }
    public static RenderType m_110470_(ResourceLocation texture) { return of("entity_cutout[" + texture + "]"); }

    public static final class CompositeState {
        public static CompositeStateBuilder m_110628_() { return new CompositeStateBuilder(); }

        public static class CompositeStateBuilder {
            public CompositeStateBuilder m_173292_(RenderStateShard shader) { return this; }
            public CompositeStateBuilder m_173290_(RenderStateShard texture) { return this; }
            public CompositeStateBuilder m_110685_(RenderStateShard transparency) { return this; }
            public CompositeStateBuilder m_110661_(RenderStateShard cull) { return this; }
            public CompositeState m_110691_(boolean outline) { return new CompositeState(); }
        }
    }
}
