/*
 * Skorpion gun item. Its stats come from the skorpion and skorpionMag server config entries, and
 * firing plays SKORPIONSHOOT. It keeps the inherited automatic fire mode.
 */
package com.jg.oldguns.items.guns;

import com.jg.oldguns.config.Config;
import com.jg.oldguns.items.JgGunItem;
import com.jg.oldguns.registries.ItemRegistries;
import com.jg.oldguns.registries.SoundRegistries;

import net.minecraft.sounds.SoundEvent;

public class Skorpion extends JgGunItem {

    public Skorpion() {
        super(new Properties().m_41487_(1));
    }

    @Override
    public Config.GunProperties getGunProperties() {
        return Config.SERVER.skorpion;
    }

    @Override
    public Config.MagProperties getMagProperties() {
        return Config.SERVER.skorpionMag;
    }

    @Override
    public SoundEvent getSound() {
        return SoundRegistries.SKORPIONSHOOT.get();
    }

    @Override
    public ReloadData getAmmo() {
        // The one-argument constructor sets amount to 1, so this is one SKORPIONMAG item.
        return new ReloadData(ItemRegistries.SKORPIONMAG.get());
    }
}
