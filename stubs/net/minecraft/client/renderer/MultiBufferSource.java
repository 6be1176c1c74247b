// Stand-in for the host (Minecraft 1.20.1 / Forge): buffers by render type.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import java.util.*;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    class BufferSource implements MultiBufferSource {
        private final Map<RenderType, BufferBuilder> buffers = new LinkedHashMap<>();

        /**
         * Builders are kept for each type and never drawn, and there is no endBatch here.
         */
        public VertexConsumer m_6299_(RenderType type) { return buffers.computeIfAbsent(type, t -> new BufferBuilder()); }
        public BufferBuilder getRecorded(RenderType type) { return buffers.get(type); }
    }
}
