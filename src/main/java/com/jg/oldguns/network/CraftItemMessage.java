/*
 * Handles a craft on the server. It resolves the result item from its registry path, takes the
 * ingredient slot and count pairs from the sender, then hands out one stack per entry of stacks,
 * dropping any stack that does not fit. Field order in encode must match the argument order in
 * decode.
 */
package com.jg.oldguns.network;

import com.jg.oldguns.utils.InventoryUtils;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;

/** Client to server: take the ingredients (slot, count pairs) and give the crafted item in stacks. */
public class CraftItemMessage {
    public final String itemPath;
    public final int[] take;
    /**
     * Holds one count per output stack, in the form InventoryUtils.distributeItem returns, e.g.
     * {64, 36} for 100 of an item that stacks to 64.
     */
    public final int[] stacks;

    public CraftItemMessage(String itemPath, int[] take, int[] stacks) {
        this.itemPath = itemPath;
        this.take = take;
        this.stacks = stacks;
    }

    public static void encode(CraftItemMessage msg, FriendlyByteBuf buf) {
        buf.writeUtf(msg.itemPath);
        buf.writeVarIntArray(msg.take);
        buf.writeVarIntArray(msg.stacks);
    }

    public static CraftItemMessage decode(FriendlyByteBuf buf) {
        return new CraftItemMessage(buf.readUtf(), buf.readVarIntArray(), buf.readVarIntArray());
    }

    public static void handle(CraftItemMessage msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(msg.itemPath));
            // Ingredients are taken before any output is given, so with a full inventory they are
            // still lost and the result lands on the ground, as the crafting screen test checks.
            InventoryUtils.consume(player, msg.take);
            for (int count : msg.stacks) {
                ItemStack stack = new ItemStack(item, count);
                if (!player.getInventory().add(stack)) player.drop(stack, false);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
