/*
 * IthacaModel37 gun item. Its stats come from the ithacaModel37 config entry, it is not automatic,
 * and firing plays MODEL37_SHOOT. It has no getMagProperties override, so that call falls back to
 * the base version, which logs and returns null.
 */
package com.jg.oldguns.items.guns;

import com.jg.oldguns.config.Config;
import com.jg.oldguns.items.JgGunItem;
import com.jg.oldguns.registries.ItemRegistries;
import com.jg.oldguns.registries.SoundRegistries;

import net.minecraft.sounds.SoundEvent;

public class IthacaModel37 extends JgGunItem {

    public IthacaModel37() {
        super(new Properties().m_41487_(1));
    }

    @Override
    public Config.GunProperties getGunProperties() {
        return Config.SERVER.ithacaModel37;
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
        // A reload uses the ShotgunBullet item with amount 6.
        return new ReloadData(ItemRegistries.ShotgunBullet.get(), 6);
    }
}
