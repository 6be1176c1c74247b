/*
 * Sends a whole compound tag from client to server and stores it as the extra data of the sender's
 * held stack through NBTUtils.setExtraData. The new compound replaces the previous one rather than
 * merging into it.
 */
package com.jg.oldguns.network;

import com.jg.oldguns.utils.NBTUtils;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/** Client to server: replace the extra data of the held stack. */
public class UpdateExtraDataMessage {
    public final CompoundTag nbt;

    public UpdateExtraDataMessage(CompoundTag nbt) {
        this.nbt = nbt;
    }

    public static void encode(UpdateExtraDataMessage msg, FriendlyByteBuf buf) {
        // writeNbt and readNbt carry the compound as binary NBT. Decoding runs on the network
        // thread, but the stack only changes inside enqueueWork.
        buf.writeNbt(msg.nbt);
    }

    public static UpdateExtraDataMessage decode(FriendlyByteBuf buf) {
        return new UpdateExtraDataMessage(buf.readNbt());
    }

    public static void handle(UpdateExtraDataMessage msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            NBTUtils.setExtraData(player.m_21205_(), msg.nbt);
        });
        ctx.get().setPacketHandled(true);
    }
}
