/*
 * Keeps a recoil level per gun. addRecoil raises it on each shot, tick lowers it, and getProgress
 * reads it, giving 0 for guns that were never fired.
 */
package com.jg.oldguns.client.handler.handlers;

import com.jg.oldguns.client.handler.AbstractHandler;
import com.jg.oldguns.client.handler.ClientHandler;
import com.jg.oldguns.items.JgGunItem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.Item;

/** Recoil accumulated per gun (0 to 1): each shot adds its weight, which settles over its recoil time. */
public class RecoilsHandler extends AbstractHandler {
    private final Map<JgGunItem, Float> recoils = new HashMap<>();

    public RecoilsHandler(ClientHandler client) {
        super(client);
    }

    public void addRecoil(JgGunItem gun) {
        // Both the first weight and the running sum are capped at 1: a weight of 0.6 fired twice
        // gives 0.6, then min(1, 1.2) = 1.
        recoils.merge(gun, Math.min(1, gun.getRecoilWeight()), (a, b) -> Math.min(1, a + b));
    }

    @Override
    public float getProgress(Item item) {
        return recoils.getOrDefault(item, 0f);
    }

    @Override
    public void tick(LocalPlayer player) {
        // Each tick removes weight / recoilTime, with the time floored at 1 so the division is
        // never by zero, and a full shot settles in recoilTime ticks: weight 0.6 and time 4 drop
        // 0.15 per tick. Entries stop at 0 and stay in the map.
        recoils.replaceAll((gun, r) -> Math.max(0, r - gun.getRecoilWeight() / Math.max(1, gun.getRecoilTime())));
    }
}
