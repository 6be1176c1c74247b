package com.jg.oldguns.client.handler;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.Item;

/** A piece of client state that advances every client tick. */
public abstract class AbstractHandler {
    protected ClientHandler client;

    public AbstractHandler(ClientHandler client) {
        this.client = client;
    }

    public abstract float getProgress(Item item);

    public abstract void tick(LocalPlayer player);
}
