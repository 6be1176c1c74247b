/*
 * Aks74u gun item. Its stats come from the aks and aksMag server config entries, and firing plays
 * AK74USHOOT. It stays automatic through the inherited isAuto.
 */
package com.jg.oldguns.items.guns;

import com.jg.oldguns.config.Config;
import com.jg.oldguns.items.JgGunItem;
import com.jg.oldguns.registries.ItemRegistries;
import com.jg.oldguns.registries.SoundRegistries;

import net.minecraft.sounds.SoundEvent;

public class Aks74u extends JgGunItem {

    public Aks74u() {
        super(new Properties().m_41487_(1));
    }

    @Override
    public Config.GunProperties getGunProperties() {
        return Config.SERVER.aks;
    }

    @Override
    public Config.MagProperties getMagProperties() {
        return Config.SERVER.aksMag;
    }

    @Override
    public SoundEvent getSound() {
        return SoundRegistries.AK74USHOOT.get();
    }

    @Override
    public ReloadData getAmmo() {
        // Reloading is described as one AKS74UMAG item, with a fresh ReloadData returned on every
        // call.
        return new ReloadData(ItemRegistries.AKS74UMAG.get(), 1);
    }
}
