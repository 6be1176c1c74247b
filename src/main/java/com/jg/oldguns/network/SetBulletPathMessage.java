/*
 * Stores a path string sent by the client as the bullet path of the sender's held stack. It does
 * this through NBTUtils.setBulletPath on the server thread, and getBulletPath reads it back.
 */
package com.jg.oldguns.network;

import com.jg.oldguns.utils.NBTUtils;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/** Client to server: set the bullet path of the held stack. */
public class SetBulletPathMessage {
    public final String path;

    public SetBulletPathMessage(String path) {
        this.path = path;
    }

    /**
     * writeUtf here pairs with readUtf in decode, so both sides agree on a length-prefixed UTF-8
     * string.
     */
    public static void encode(SetBulletPathMessage msg, FriendlyByteBuf buf) {
        buf.writeUtf(msg.path);
    }

    public static SetBulletPathMessage decode(FriendlyByteBuf buf) {
        return new SetBulletPathMessage(buf.readUtf());
    }

    public static void handle(SetBulletPathMessage msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player != null) NBTUtils.setBulletPath(player.m_21205_(), msg.path);
        });
        ctx.get().setPacketHandled(true);
    }
}
