/*
 * Carries a flat int array from client to server and, on the server thread, passes it to
 * InventoryUtils.consume for the sending player. encode and decode must stay symmetric, and both
 * use a var-int array.
 */
package com.jg.oldguns.network;

import com.jg.oldguns.utils.InventoryUtils;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/** Client to server: take items from the sender's inventory, given as {slot, count}. */
public class ConsumeItemMessage {
    /**
     * Even indexes are inventory slot indexes and odd indexes are counts. InventoryUtils.consume
     * skips a trailing entry that has no partner.
     */
    public final int[] data;

    public ConsumeItemMessage(int[] data) {
        this.data = data;
    }

    public static void encode(ConsumeItemMessage msg, FriendlyByteBuf buf) {
        buf.writeVarIntArray(msg.data);
    }

    public static ConsumeItemMessage decode(FriendlyByteBuf buf) {
        return new ConsumeItemMessage(buf.readVarIntArray());
    }

    public static void handle(ConsumeItemMessage msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player != null) InventoryUtils.consume(player, msg.data);
        });
        ctx.get().setPacketHandled(true);
    }
}
