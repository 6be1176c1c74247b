/*
 * Abstract base for gun items. Each concrete gun supplies its config blocks, its firing sound and
 * its reload description, and the numeric getters here read stats from whatever getGunProperties
 * returns. The base getGunProperties and getMagProperties only log a message keyed by m_5524_()
 * and return null. Every stat getter therefore depends on a subclass override that returns a
 * non-null GunProperties. ReloadData pairs the item used for reloading with a count.
 */
package com.jg.oldguns.items;

import com.jg.oldguns.config.Config;
import com.jg.oldguns.utils.LogUtils;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.RegistryObject;

public abstract class JgGunItem extends Item {

    public JgGunItem(Properties prop) {
        super(prop);
    }

    /**
     * Defaults to automatic fire; guns that fire one shot at a time override this to return false.
     */
    public boolean isAuto() {
        return true;
    }

    public Config.GunProperties getGunProperties() {
        LogUtils.log("JgGunItem:" + this.m_5524_(), "There is no gun properties for " + this.m_5524_());
        return null;
    }

    public Config.MagProperties getMagProperties() {
        LogUtils.log("JgGunItem:" + this.m_5524_(), "There is no mag properties for " + this.m_5524_());
        return null;
    }

    /**
     * Each stat getter calls getGunProperties again and reads the setting on every call, so
     * nothing is cached here.
     */
    public float getPower() {
        return getGunProperties().power.get();
    }

    public float getInaccuracy() {
        // The boxed config number is narrowed to float, as in the other recoil and damage getters.
        return getGunProperties().innacuracy.get().floatValue();
    }

    public float getDamage() {
        return getGunProperties().damage.get().floatValue();
    }

    public int getRange() {
        return getGunProperties().range.get();
    }

    public float getRangeDamageReduction() {
        return getGunProperties().rangeDamageReduction.get().floatValue();
    }

    public int getBulletsPerShoot() {
        return getGunProperties().bulletsPerShot.get();
    }

    /**
     * The cooldown value comes from the shootTime setting.
     */
    public int getShootCooldown() {
        return getGunProperties().shootTime.get();
    }

    public float getRecoilWeight() {
        return getGunProperties().recoilWeight.get().floatValue();
    }

    public float getRecoilTime() {
        return getGunProperties().recoilTime.get().floatValue();
    }

    public float getVerticalRecoilMultiplier() {
        return getGunProperties().verticalRecoil.get().floatValue();
    }

    public float getHorizontalRecoilMultiplier() {
        return getGunProperties().horizontalRecoil.get().floatValue();
    }

    public abstract ReloadData getAmmo();

    public abstract SoundEvent getSound();

    /**
     * Mutable holder of a reload item and an amount. The guns pass either a magazine item with
     * amount 1, or a bullet item with a larger amount such as 5, 6 or 10.
     */
    public static class ReloadData {

        Item ammo;
        int amount;

        /**
         * Resolves the registry object at once through get(), so the entry must already be
         * available when this constructor runs.
         */
        public ReloadData(RegistryObject<Item> ammo, int amount) {
            this(ammo.get(), amount);
        }

        /**
         * Amount defaults to 1, so new ReloadData(mag) behaves like new ReloadData(mag, 1).
         */
        public ReloadData(Item ammo) {
            this(ammo, 1);
        }

        public ReloadData(Item ammo, int amount) {
            this.ammo = ammo;
            this.amount = amount;
        }

        public Item getAmmo() {
            return this.ammo;
        }

        /**
         * The cast is unchecked: it only succeeds when ammo is a MagItem, and otherwise throws
         * ClassCastException.
         */
        public MagItem getMag() {
            return (MagItem) ammo;
        }

        public void setAmmo(Item ammo) {
            this.ammo = ammo;
        }

        public int getAmount() {
            return this.amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }
    }
}
