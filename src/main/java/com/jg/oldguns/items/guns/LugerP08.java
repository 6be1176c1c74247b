/*
 * LugerP08 gun item. Its stats come from the lugerP08 and lugerP08Mag server config entries,
 * firing plays LUGERSHOOT, and a reload is one LUGERP08MAG item.
 */
package com.jg.oldguns.items.guns;

import com.jg.oldguns.config.Config;
import com.jg.oldguns.items.JgGunItem;
import com.jg.oldguns.registries.ItemRegistries;
import com.jg.oldguns.registries.SoundRegistries;

import net.minecraft.sounds.SoundEvent;

public class LugerP08 extends JgGunItem {

    public LugerP08() {
        super(new Properties().m_41487_(1));
    }

    @Override
    public Config.GunProperties getGunProperties() {
        return Config.SERVER.lugerP08;
    }

    @Override
    public Config.MagProperties getMagProperties() {
        return Config.SERVER.lugerP08Mag;
    }

    @Override
    public ReloadData getAmmo() {
        // A fresh ReloadData with amount 1 is built on each call.
        return new ReloadData(ItemRegistries.LUGERP08MAG.get(), 1);
    }

    @Override
    public SoundEvent getSound() {
        return SoundRegistries.LUGERSHOOT.get();
    }

    @Override
    public boolean isAuto() {
        return false;
    }
}
