/*
 * AsVal gun item. Its stats come from the asval and asvalMag server config entries, and firing
 * plays ASVALSHOOT. It keeps the inherited automatic mode.
 */
package com.jg.oldguns.items.guns;

import com.jg.oldguns.config.Config;
import com.jg.oldguns.items.JgGunItem;
import com.jg.oldguns.registries.ItemRegistries;
import com.jg.oldguns.registries.SoundRegistries;

import net.minecraft.sounds.SoundEvent;

public class AsVal extends JgGunItem {

    public AsVal() {
        super(new Properties().m_41487_(1));
    }

    @Override
    public Config.GunProperties getGunProperties() {
        return Config.SERVER.asval;
    }

    @Override
    public Config.MagProperties getMagProperties() {
        return Config.SERVER.asvalMag;
    }

    @Override
    public ReloadData getAmmo() {
        // Reloading is described as one ASVALMAG item, with a new ReloadData built on each call.
        return new ReloadData(ItemRegistries.ASVALMAG.get(), 1);
    }

    @Override
    public SoundEvent getSound() {
        return SoundRegistries.ASVALSHOOT.get();
    }
}
