/*
 * Performs a shot on the client and tracks per-gun shot progress. shoot sets the gun's progress to
 * 0. It then starts the gun's cooldown, adds recoil, triggers the muzzle effect, plays the gun's
 * sound and sends a ShootMessage to the server. tick raises the progress back towards 1. Guns that
 * have never fired report 1, meaning no shot is in progress.
 */
package com.jg.oldguns.client.handler.handlers;

import com.jg.oldguns.OldGuns;
import com.jg.oldguns.client.handler.AbstractHandler;
import com.jg.oldguns.client.handler.ClientHandler;
import com.jg.oldguns.items.JgGunItem;
import com.jg.oldguns.network.ShootMessage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.Item;

/** Fires shots; its progress per gun rises from 0 at a shot to 1 over the gun's shoot cooldown. */
public class ShootHandler extends AbstractHandler {
    private final Map<JgGunItem, Float> progress = new HashMap<>();

    public ShootHandler(ClientHandler client) {
        super(client);
    }

    public void shoot(LocalPlayer player, JgGunItem gun) {
        // Progress 0 marks the moment of the shot. tick then raises this same entry.
        progress.put(gun, 0f);
        client.getCooldownsHandler().start(gun, gun.getShootCooldown());
        client.getRecoilsHandler().addRecoil(gun);
        client.muzzle.shoot(gun);
        Minecraft.m_91087_().m_91106_().m_120367_(new SimpleSoundInstance(gun.getSound(), SoundSource.PLAYERS,
                1f, 1f, player.m_9236_().f_46441_, player.m_20183_()));
        // The message is built with no arguments, so it carries no gun or stack data of its own.
        OldGuns.channel.sendToServer(new ShootMessage());
    }

    @Override
    public float getProgress(Item item) {
        return progress.getOrDefault(item, 1f);
    }

    @Override
    public void tick(LocalPlayer player) {
        // Adds 1/cooldown per tick, with the cooldown floored at 1, and caps the result at 1: a
        // cooldown of 4 gives 0, 0.25, 0.5, 0.75, 1.
        progress.replaceAll((gun, p) -> Math.min(1, p + 1f / Math.max(1, gun.getShootCooldown())));
    }
}
