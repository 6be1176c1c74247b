package com.jg.oldguns.client.helper;

import com.jg.oldguns.OldGuns;
import com.jg.oldguns.client.handler.handlers.ClientEventHandler;
import com.jg.oldguns.items.JgGunItem;
import com.jg.oldguns.network.InitGunMessage;
import com.jg.oldguns.utils.Constants;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class InitHelper {
    /**
     * Does nothing when there is no local player or when the held stack's item is not a JgGunItem.
     */
    public static void initCurrentStack() {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (null != player) {
            ItemStack stack = player.m_21205_();
            if (stack.m_41720_() instanceof JgGunItem) {
                CompoundTag nbt = stack.m_41784_();
                // A stack with no id gets one from the server, which writes the new random UUID
                // sent here on the held stack. pickModel runs whether or not a message was sent.
                if (!nbt.m_128441_(Constants.ID)) {
                    String id = UUID.randomUUID().toString();
                    OldGuns.channel.sendToServer(new InitGunMessage(id));
                }
                ClientEventHandler.getClientHandler().pickModel(stack);
            }
        }
    }
}
