/*
 * Bizon gun item. Its stats come from the bizon and bizonMag server config entries, and firing
 * plays BIZONSHOOT. It keeps the inherited automatic fire mode.
 */
package com.jg.oldguns.items.guns;

import com.jg.oldguns.config.Config;
import com.jg.oldguns.items.JgGunItem;
import com.jg.oldguns.registries.ItemRegistries;
import com.jg.oldguns.registries.SoundRegistries;

import net.minecraft.sounds.SoundEvent;

public class Bizon extends JgGunItem {

    public Bizon() {
        super(new Properties().m_41487_(1));
    }

    @Override
    public Config.GunProperties getGunProperties() {
        return Config.SERVER.bizon;
    }

    @Override
    public Config.MagProperties getMagProperties() {
        return Config.SERVER.bizonMag;
    }

    @Override
    public SoundEvent getSound() {
        return SoundRegistries.BIZONSHOOT.get();
    }

    @Override
    public ReloadData getAmmo() {
        // Reloading is described as one BIZONMAG item, with a new ReloadData built on every call.
        return new ReloadData(ItemRegistries.BIZONMAG.get(), 1);
    }
}
