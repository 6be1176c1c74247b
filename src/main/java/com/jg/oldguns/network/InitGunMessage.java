/*
 * Writes the id sent by the client under Constants.ID into the tag of the sender's held stack, on
 * the server thread. NBTUtils.getId reads that key back.
 */
package com.jg.oldguns.network;

import com.jg.oldguns.utils.Constants;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/** Client to server: give the held gun its id. */
public class InitGunMessage {
    public final String id;

    public InitGunMessage(String id) {
        this.id = id;
    }

    public static void encode(InitGunMessage msg, FriendlyByteBuf buf) {
        buf.writeUtf(msg.id);
    }

    public static InitGunMessage decode(FriendlyByteBuf buf) {
        return new InitGunMessage(buf.readUtf());
    }

    /**
     * enqueueWork makes the stack change happen on the main server thread rather than the network
     * thread, while the packet is marked handled at once.
     */
    public static void handle(InitGunMessage msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player != null) player.m_21205_().m_41784_().m_128359_(Constants.ID, msg.id);
        });
        ctx.get().setPacketHandled(true);
    }
}
