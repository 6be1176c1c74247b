/*
 * MauserC96 gun item. Its stats come from the mauserC96 config entry, it is not automatic, and
 * firing plays MAUSERC96SHOOT. With no getMagProperties override, the base version logs and
 * returns null.
 */
package com.jg.oldguns.items.guns;

import com.jg.oldguns.config.Config;
import com.jg.oldguns.items.JgGunItem;
import com.jg.oldguns.registries.ItemRegistries;
import com.jg.oldguns.registries.SoundRegistries;
import com.jg.oldguns.utils.LogUtils;

import net.minecraft.sounds.SoundEvent;

public class MauserC96 extends JgGunItem {

    public MauserC96() {
        super(new Properties().m_41487_(1));
    }

    @Override
    public Config.GunProperties getGunProperties() {
        return Config.SERVER.mauserC96;
    }

    @Override
    public ReloadData getAmmo() {
        // Every call to getAmmo logs this message before the reload data is built.
        LogUtils.log("MauserC96", "ReloadData");
        // A reload uses the SmallBullet item with amount 10.
        return new ReloadData(ItemRegistries.SmallBullet.get(), 10);
    }

    @Override
    public SoundEvent getSound() {
        return SoundRegistries.MAUSERC96SHOOT.get();
    }

    @Override
    public boolean isAuto() {
        return false;
    }
}
