/*
 * Advances a phase by 0.08 every tick and wraps it below 2π.
 */
package com.jg.oldguns.client.handler.handlers;

import com.jg.oldguns.client.handler.AbstractHandler;
import com.jg.oldguns.client.handler.ClientHandler;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.Item;

/** Breathing phase in radians, the same for every item. */
public class BreathingHandler extends AbstractHandler {
    private float progress;

    public BreathingHandler(ClientHandler client) {
        super(client);
    }

    @Override
    public float getProgress(Item item) {
        return progress;
    }

    @Override
    public void tick(LocalPlayer player) {
        // The wrap keeps the value small. One full cycle takes about 79 ticks (6.283 / 0.08).
        progress = (progress + 0.08f) % (float) (Math.PI * 2);
    }
}
