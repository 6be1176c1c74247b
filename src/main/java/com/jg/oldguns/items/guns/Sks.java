/*
 * Sks gun item. Its stats come from the sks config entry, it is not automatic, and firing plays
 * SKSSHOOT. With no getMagProperties override, the base version logs and returns null.
 */
package com.jg.oldguns.items.guns;

import com.jg.oldguns.config.Config;
import com.jg.oldguns.items.JgGunItem;
import com.jg.oldguns.registries.ItemRegistries;
import com.jg.oldguns.registries.SoundRegistries;

import net.minecraft.sounds.SoundEvent;

public class Sks extends JgGunItem {
    public Sks() {
        super(new Properties().m_41487_(1));
    }

    @Override
    public Config.GunProperties getGunProperties() {
        return Config.SERVER.sks;
    }

    @Override
    public ReloadData getAmmo() {
        // A reload uses the BigBullet item with amount 10.
        return new ReloadData(ItemRegistries.BigBullet.get(), 10);
    }

    @Override
    public SoundEvent getSound() {
        return SoundRegistries.SKSSHOOT.get();
    }

    @Override
    public boolean isAuto() {
        return false;
    }
}
