/*
 * Counts down a hitmarker timer. reset sets it to six ticks, each tick lowers it by one, and
 * isShowing is true while it is above zero.
 */
package com.jg.oldguns.client.handler.handlers;

import com.jg.oldguns.client.handler.AbstractHandler;
import com.jg.oldguns.client.handler.ClientHandler;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.Item;

/** Shows the hitmarker for a few ticks after a hit. */
public class HitmarkerHandler extends AbstractHandler {
    private static final int TICKS = 6;
    private int left;

    public HitmarkerHandler(ClientHandler client) {
        super(client);
    }

    public void reset() {
        left = TICKS;
    }

    public boolean isShowing() {
        return left > 0;
    }

    @Override
    public float getProgress(Item item) {
        // Returns the fraction of time left, the same for every item: 6/6 = 1 right after reset,
        // 3/6 = 0.5 three ticks later, and 0 once it has run out.
        return left / (float) TICKS;
    }

    @Override
    public void tick(LocalPlayer player) {
        // Stops at zero, so the progress never goes negative.
        if (left > 0) left--;
    }
}
