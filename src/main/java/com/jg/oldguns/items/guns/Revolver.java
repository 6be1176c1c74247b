/*
 * Revolver gun item. Its stats come from the revolver config entry, it is not automatic, and
 * firing plays REVOLVERSHOT. Without a getMagProperties override, the base version logs and
 * returns null.
 */
package com.jg.oldguns.items.guns;

import com.jg.oldguns.config.Config;
import com.jg.oldguns.items.JgGunItem;
import com.jg.oldguns.registries.ItemRegistries;
import com.jg.oldguns.registries.SoundRegistries;

import net.minecraft.sounds.SoundEvent;

public class Revolver extends JgGunItem {

    public Revolver() {
        super(new Properties().m_41487_(1));
    }

    @Override
    public Config.GunProperties getGunProperties() {
        return Config.SERVER.revolver;
    }

    @Override
    public boolean isAuto() {
        return false;
    }

    @Override
    public SoundEvent getSound() {
        return SoundRegistries.REVOLVERSHOT.get();
    }

    @Override
    public ReloadData getAmmo() {
        // A reload uses the MediumBullet item with amount 6.
        return new ReloadData(ItemRegistries.MediumBullet.get(), 6);
    }
}
