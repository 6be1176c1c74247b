/*
 * Olympia72 gun item. Its stats come from the olympia72 config entry, it is not automatic, and
 * firing plays MODEL37_SHOOT, shared with IthacaModel37. The base getMagProperties applies, which
 * logs and returns null.
 */
package com.jg.oldguns.items.guns;

import com.jg.oldguns.config.Config;
import com.jg.oldguns.items.JgGunItem;
import com.jg.oldguns.registries.ItemRegistries;
import com.jg.oldguns.registries.SoundRegistries;

import net.minecraft.sounds.SoundEvent;

public class Olympia72 extends JgGunItem {

    public Olympia72() {
        super(new Properties().m_41487_(1));
    }

    @Override
    public Config.GunProperties getGunProperties() {
        return Config.SERVER.olympia72;
    }

    @Override
    public boolean isAuto() {
        return false;
    }

    @Override
    public SoundEvent getSound() {
        return SoundRegistries.MODEL37_SHOOT.get();
    }

    @Override
    public ReloadData getAmmo() {
        // A reload uses the ShotgunBullet item with amount 2.
        return new ReloadData(ItemRegistries.ShotgunBullet.get(), 2);
    }
}
