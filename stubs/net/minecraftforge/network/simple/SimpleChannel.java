// Stand-in for the host (Minecraft 1.20.1 / Forge): a channel run in process.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.network.*;

public class SimpleChannel {
    private final Map<Class<?>, Message<?>> messages = new LinkedHashMap<>();
    private final Map<Class<?>, Integer> sent = new HashMap<>();
    /**
     * The index is ignored here, while Forge uses it to tag each packet type.
     */
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        messages.put(type, new Message<>(encoder, decoder, handler));
    }

    public List<Class<?>> getMessageClasses() { return List.copyOf(messages.keySet()); }
    public int getSentCount(Class<?> type) { return sent.getOrDefault(type, 0); }
    public <M> void sendToServer(M message) { dispatch(message, Launcher.serverPlayer); }
    /**
     * The target is ignored, and the handler runs at once with no sender.
     */
    public <M> void send(PacketDistributor.PacketTarget target, M message) { dispatch(message, null); }

    @SuppressWarnings("unchecked")
    private <M> void dispatch(M message, ServerPlayer sender) {
        Message<M> m = (Message<M>) messages.get(message.getClass());
        if (m == null) throw new IllegalArgumentException("Unregistered message " + message.getClass().getName());
        sent.merge(message.getClass(), 1, Integer::sum);
        FriendlyByteBuf buf = new FriendlyByteBuf();
        m.encoder.accept(message, buf);
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        m.handler.accept(m.decoder.apply(buf), () -> context);
    }

    private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}
}
