/*
 * Counts down shot cooldowns per gun each client tick, and tells the current model when the held
 * gun's cooldown ends. getCooldownPercent turns the count into a fraction that can fall smoothly
 * between ticks.
 */
package com.jg.oldguns.client.handler.handlers;

import com.jg.oldguns.client.handler.AbstractHandler;
import com.jg.oldguns.client.handler.ClientHandler;
import com.jg.oldguns.items.JgGunItem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.Item;

/** Shot cooldowns per gun, in ticks left and total. */
public class CooldownsHandler extends AbstractHandler {
    /**
     * For each item, index 0 holds the ticks left and index 1 the starting total. Entries are
     * never removed, they just stay at 0.
     */
    private final Map<Item, int[]> cooldowns = new HashMap<>();

    public CooldownsHandler(ClientHandler client) {
        super(client);
    }

    public void start(JgGunItem gun, int ticks) {
        // Starting again replaces any running cooldown for that gun.
        cooldowns.put(gun, new int[] { ticks, ticks });
    }

    public boolean isOnCooldown(JgGunItem gun) {
        return cooldowns.containsKey(gun) && cooldowns.get(gun)[0] > 0;
    }

    /** 1 right after the shot, down to 0 when the cooldown is over. */
    public float getCooldownPercent(JgGunItem gun, float partialTick) {
        if (!isOnCooldown(gun)) return 0;
        int[] c = cooldowns.get(gun);
        // Subtracting partialTick smooths the fraction between ticks. For example, 3 ticks left of
        // 10 at partialTick 0.5 gives 0.25.
        return Math.max(0, Math.min(1, (c[0] - partialTick) / c[1]));
    }

    @Override
    public float getProgress(Item item) {
        return item instanceof JgGunItem gun ? getCooldownPercent(gun, 0) : 0;
    }

    @Override
    public void tick(LocalPlayer player) {
        for (Map.Entry<Item, int[]> e : cooldowns.entrySet()) {
            int[] c = e.getValue();
            // cooldownFinished fires only on the tick the count reaches 0, and only if that gun is
            // still in the main hand with a model current. Otherwise the end passes without a
            // call.
            if (c[0] > 0 && --c[0] == 0 && player.m_21205_().m_41720_() == e.getKey() && client.getModel() != null) {
                client.getModel().cooldownFinished(player);
            }
        }
    }
}
