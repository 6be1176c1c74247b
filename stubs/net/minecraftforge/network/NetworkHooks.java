// Stand-in for the host (Minecraft 1.20.1 / Forge): opens menus and their screens.
package net.minecraftforge.network;

import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;

public class NetworkHooks {
    private static int windowId;

    public static void openScreen(ServerPlayer player, MenuProvider provider) {
        int id = ++windowId;
        AbstractContainerMenu menu = provider.createMenu(id, player.getInventory(), player);
        if (menu == null) return;
        // Opens the screen directly and never stores the menu on the player, which Forge does.
        MenuScreens.create(menu.getType(), Minecraft.m_91087_(), id, provider.getDisplayName());
    }
}
