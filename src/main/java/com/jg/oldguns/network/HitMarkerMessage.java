/*
 * An empty signal packet from server to client. It carries no fields, and handling it runs
 * ShowHitmarkerHelper.handlePacket on the client main thread.
 */
package com.jg.oldguns.network;

import com.jg.oldguns.client.helper.ShowHitmarkerHelper;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/** Server to client: a shot hit something; shows the hitmarker. */
public class HitMarkerMessage {

    public HitMarkerMessage() {}

    public static void encode(HitMarkerMessage msg, FriendlyByteBuf buf) {}

    public static HitMarkerMessage decode(FriendlyByteBuf buf) {
        return new HitMarkerMessage();
    }

    public static void handle(HitMarkerMessage msg, Supplier<NetworkEvent.Context> ctx) {
        // DistExecutor runs the helper only on the client distribution, so a dedicated server
        // never touches the client-side helper class.
        ctx.get().enqueueWork(() -> DistExecutor.safeRunWhenOn(Dist.CLIENT, ShowHitmarkerHelper::handlePacket));
        ctx.get().setPacketHandled(true);
    }
}
