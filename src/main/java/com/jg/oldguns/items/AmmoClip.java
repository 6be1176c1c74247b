package com.jg.oldguns.items;

import com.jg.oldguns.registries.ItemRegistries;
import com.jg.oldguns.registries.SoundRegistries;

import net.minecraft.sounds.SoundEvent;

/** The ammo clip: loaded like a gun, but it has no gun properties and never shoots. */
public class AmmoClip extends JgGunItem {

    public AmmoClip() {
        super(new Properties().m_41487_(1));
    }

    @Override
    public ReloadData getAmmo() {
        return new ReloadData(ItemRegistries.BigBullet.get(), 8);
    }

    @Override
    public SoundEvent getSound() {
        return SoundRegistries.WINCHESTERSHOOT.get();
    }
}
