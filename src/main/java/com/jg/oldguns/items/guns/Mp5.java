/*
 * Mp5 gun item. Its stats come from the mp5 and mp5Mag server config entries, and firing plays
 * MP5SHOOT. It keeps the inherited automatic fire mode.
 */
package com.jg.oldguns.items.guns;

import com.jg.oldguns.config.Config;
import com.jg.oldguns.items.JgGunItem;
import com.jg.oldguns.registries.ItemRegistries;
import com.jg.oldguns.registries.SoundRegistries;

import net.minecraft.sounds.SoundEvent;

public class Mp5 extends JgGunItem {
    public Mp5() {
        super(new Properties().m_41487_(1));
    }

    @Override
    public Config.GunProperties getGunProperties() {
        return Config.SERVER.mp5;
    }

    @Override
    public Config.MagProperties getMagProperties() {
        return Config.SERVER.mp5Mag;
    }

    @Override
    public SoundEvent getSound() {
        return SoundRegistries.MP5SHOOT.get();
    }

    @Override
    public ReloadData getAmmo() {
        // The one-argument constructor sets amount to 1, so this is one MP5MAG item.
        return new ReloadData(ItemRegistries.MP5MAG.get());
    }
}
