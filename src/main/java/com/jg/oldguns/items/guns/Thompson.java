/*
 * Defines a gun item that takes its stats and magazine settings from the server config, plays the
 * Thompson shot sound and reloads from the Thompson magazine item.
 */
package com.jg.oldguns.items.guns;

import com.jg.oldguns.config.Config;
import com.jg.oldguns.items.JgGunItem;
import com.jg.oldguns.registries.ItemRegistries;
import com.jg.oldguns.registries.SoundRegistries;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;

public class Thompson extends JgGunItem {
    public Thompson() {
        super(new Item.Properties().m_41487_(1));
    }

    @Override
    public Config.GunProperties getGunProperties() {
        return Config.SERVER.thompson;
    }

    /**
     * Magazine settings are read from the server config on each call instead of being stored in
     * the item.
     */
    @Override
    public Config.MagProperties getMagProperties() {
        return Config.SERVER.thompsonMag;
    }

    @Override
    public SoundEvent getSound() {
        return SoundRegistries.THOMPSONSHOOT.get();
    }

    @Override
    public ReloadData getAmmo() {
        return new ReloadData(ItemRegistries.THOMPSONMAG.get());
    }
}
