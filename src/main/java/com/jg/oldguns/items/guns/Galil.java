/*
 * Galil gun item. Its stats come from the galil and galilMag server config entries, and firing
 * plays GALILSHOOT. It keeps the inherited automatic fire mode.
 */
package com.jg.oldguns.items.guns;

import com.jg.oldguns.config.Config;
import com.jg.oldguns.items.JgGunItem;
import com.jg.oldguns.registries.ItemRegistries;
import com.jg.oldguns.registries.SoundRegistries;

import net.minecraft.sounds.SoundEvent;

public class Galil extends JgGunItem {

    public Galil() {
        super(new Properties().m_41487_(1));
    }

    @Override
    public Config.GunProperties getGunProperties() {
        return Config.SERVER.galil;
    }

    @Override
    public Config.MagProperties getMagProperties() {
        return Config.SERVER.galilMag;
    }

    @Override
    public SoundEvent getSound() {
        return SoundRegistries.GALILSHOOT.get();
    }

    @Override
    public ReloadData getAmmo() {
        // Reloading is described as one GALILMAG item, with a new ReloadData built on every call.
        return new ReloadData(ItemRegistries.GALILMAG.get(), 1);
    }
}
