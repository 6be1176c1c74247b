/*
 * Sten gun item. Its stats come from the sten and stenMag server config entries, and firing plays
 * STENSHOOT. It keeps the inherited automatic fire mode.
 */
package com.jg.oldguns.items.guns;

import com.jg.oldguns.config.Config;
import com.jg.oldguns.items.JgGunItem;
import com.jg.oldguns.registries.ItemRegistries;
import com.jg.oldguns.registries.SoundRegistries;

import net.minecraft.sounds.SoundEvent;

public class Sten extends JgGunItem {

    public Sten() {
        super(new Properties().m_41487_(1));
    }

    @Override
    public Config.GunProperties getGunProperties() {
        return Config.SERVER.sten;
    }

    @Override
    public Config.MagProperties getMagProperties() {
        return Config.SERVER.stenMag;
    }

    @Override
    public SoundEvent getSound() {
        return SoundRegistries.STENSHOOT.get();
    }

    @Override
    public ReloadData getAmmo() {
        // The one-argument constructor sets amount to 1, so this is one STENMAG item.
        return new ReloadData(ItemRegistries.STENMAG.get());
    }
}
