/*
 * Tracks aim progress as a value from 0 to 1 that moves a quarter step each tick toward the state
 * last given to setAiming.
 */
package com.jg.oldguns.client.handler.handlers;

import com.jg.oldguns.client.handler.AbstractHandler;
import com.jg.oldguns.client.handler.ClientHandler;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.Item;

/** Aim progress: rises to 1 while aiming, falls to 0 otherwise. */
public class AimHandler extends AbstractHandler {
    private float progress;
    private boolean aiming;

    public AimHandler(ClientHandler client) {
        super(client);
    }

    public void setAiming(boolean aiming) {
        this.aiming = aiming;
    }

    @Override
    public float getProgress(Item item) {
        return progress;
    }

    @Override
    public void tick(LocalPlayer player) {
        // From rest, full aim takes four ticks (0.25, 0.5, 0.75, 1), and the value is clamped at
        // both ends.
        progress = Math.max(0, Math.min(1, progress + (aiming ? 0.25f : -0.25f)));
    }
}
