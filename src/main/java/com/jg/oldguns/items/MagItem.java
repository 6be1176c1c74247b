package com.jg.oldguns.items;

import net.minecraft.world.item.Item;

/** A gun magazine holding up to a fixed number of bullets. */
public class MagItem extends Item {
    private final int ammo;

    public MagItem(int ammo) {
        super(new Properties().m_41487_(1));
        this.ammo = ammo;
    }

    public int getAmmo() {
        return ammo;
    }
}
