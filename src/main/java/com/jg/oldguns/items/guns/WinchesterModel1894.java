/*
 * Defines a gun item that is marked not automatic, takes its stats from the server config's
 * winchester entry and reloads from loose big bullets.
 */
package com.jg.oldguns.items.guns;

import com.jg.oldguns.config.Config;
import com.jg.oldguns.items.JgGunItem;
import com.jg.oldguns.registries.ItemRegistries;
import com.jg.oldguns.registries.SoundRegistries;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;

public class WinchesterModel1894 extends JgGunItem {
    public WinchesterModel1894() {
        super(new Item.Properties().m_41487_(1));
    }

    @Override
    public Config.GunProperties getGunProperties() {
        return Config.SERVER.winchester;
    }

    /**
     * Returning false marks this gun as not automatic; the Thompson does not override this.
     */
    @Override
    public boolean isAuto() {
        return false;
    }

    @Override
    public SoundEvent getSound() {
        return SoundRegistries.WINCHESTERSHOOT.get();
    }

    /**
     * Built from the loose bullet item plus a second argument of 8, where the Thompson passes only
     * its magazine item.
     */
    @Override
    public ReloadData getAmmo() {
        return new ReloadData(ItemRegistries.BigBullet.get(), 8);
    }
}
