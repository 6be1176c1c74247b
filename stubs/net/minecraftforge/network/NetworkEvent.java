// Stand-in for the host (Minecraft 1.20.1 / Forge): network event context.
package net.minecraftforge.network;

import java.util.concurrent.*;
import net.minecraft.server.level.*;

public class NetworkEvent {
    public record Context(ServerPlayer sender) {
        public ServerPlayer getSender() { return sender; }

        /**
         * Runs the work at once, while Forge queues it on the main thread.
         */
        public CompletableFuture<Void> enqueueWork(Runnable work) {
            work.run();
            return CompletableFuture.completedFuture(null);
        }

        public void setPacketHandled(boolean handled) {}
    }
}
