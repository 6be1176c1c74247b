/*
 * Colt1911 gun item. Its stats come from the colt1911 and colt1911Mag server config entries,
 * firing plays COLTSHOOT, and a reload is one COLT1911MAG item.
 */
package com.jg.oldguns.items.guns;

import com.jg.oldguns.config.Config;
import com.jg.oldguns.items.JgGunItem;
import com.jg.oldguns.registries.ItemRegistries;
import com.jg.oldguns.registries.SoundRegistries;

import net.minecraft.sounds.SoundEvent;

public class Colt1911 extends JgGunItem {

    public Colt1911() {
        super(new Properties().m_41487_(1));
    }

    @Override
    public Config.GunProperties getGunProperties() {
        return Config.SERVER.colt1911;
    }

    @Override
    public Config.MagProperties getMagProperties() {
        return Config.SERVER.colt1911Mag;
    }

    @Override
    public boolean isAuto() {
        return false;
    }

    @Override
    public SoundEvent getSound() {
        return SoundRegistries.COLTSHOOT.get();
    }

    @Override
    public ReloadData getAmmo() {
        // A fresh ReloadData with amount 1 is returned on each call.
        return new ReloadData(ItemRegistries.COLT1911MAG.get(), 1);
    }
}
