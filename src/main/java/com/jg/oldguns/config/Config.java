/*
 * Declares two Forge config specs, both built once in the static initializer. The server spec
 * holds per-gun stats and crafting costs, per-magazine costs and bullet crafting settings. The
 * client spec holds muzzle flash frame counts per gun. Every numeric value goes through i or d,
 * which allow 0 to 10000. Each gun and magazine, the bullets group and the muzzle flash group sits
 * in its own pushed section, so keys such as damage repeat per section without clashing. A
 * ForgeConfigSpec value can be read only after Forge has loaded that spec's file.
 */
package com.jg.oldguns.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.ForgeConfigSpec.BooleanValue;
import net.minecraftforge.common.ForgeConfigSpec.Builder;
import net.minecraftforge.common.ForgeConfigSpec.DoubleValue;
import net.minecraftforge.common.ForgeConfigSpec.IntValue;

/** The server (gun, magazine and bullet stats) and client (muzzle flash) configs. */
public class Config {
    public static final Server SERVER;
    public static final ForgeConfigSpec SERVER_SPEC;
    public static final Client CLIENT;
    public static final ForgeConfigSpec CLIENT_SPEC;

    static {
        // A fresh Builder for each spec keeps server and client keys apart. Each spec is built
        // only after its holder has defined all of its values.
        Builder b = new Builder();
        SERVER = new Server(b);
        SERVER_SPEC = b.build();
        b = new Builder();
        CLIENT = new Client(b);
        CLIENT_SPEC = b.build();
    }

    static IntValue i(Builder b, String name, int def) {
        // Integer setting with default def and an allowed range of 0 to 10000 inclusive.
        return b.defineInRange(name, def, 0, 10000);
    }

    static DoubleValue d(Builder b, String name, double def) {
        // Double setting with default def and an allowed range of 0.0 to 10000.0 inclusive.
        return b.defineInRange(name, def, 0.0, 10000.0);
    }

    public static class Server {
        public final GunProperties akm, aks, asval, bizon, colt1911, galil, ithacaModel37, kar98k, lugerP08, mac10,
                makarov, mauserC96, mp40, mp5, olympia72, revolver, skorpion, sks, sten, thompson, winchester;
        public final MagProperties akmMag, aksMag, asvalMag, bizonMag, colt1911Mag, galilMag, lugerP08Mag, mac10Mag,
                makarovMag, mp40Mag, mp5Mag, skorpionMag, stenMag, thompsonMag;
        public final IntValue smallBulletCraftingResult, smallBulletGunpowder, smallBulletMetal,
                mediumBulletCraftingResult, mediumBulletGunpowder, mediumBulletMetal,
                bigBulletCraftingResult, bigBulletGunpowder, bigBulletMetal,
                shotgunBulletCraftingResult, shotgunBulletGunpowder, shotgunBulletMetal;
        public final BooleanValue smallBulletUsesIron, mediumBulletUsesIron, bigBulletUsesIron, shotgunBulletUsesIron;

        Server(Builder b) {
            // Arguments after the name are damage, range, shootTime, bulletsPerShot and recoil:
            // the akm defaults to damage 6, range 60, shoot time 3, one bullet per shot and recoil
            // 1.0.
            akm = new GunProperties(b, "akm", 6, 60, 3, 1, 1.0);
            // The section name does not always match the field name: this field is stored under
            // aks74u.
            aks = new GunProperties(b, "aks74u", 5, 50, 3, 1, 0.9);
            asval = new GunProperties(b, "asval", 5, 50, 2, 1, 0.7);
            bizon = new GunProperties(b, "bizon", 4, 40, 2, 1, 0.6);
            colt1911 = new GunProperties(b, "colt1911", 5, 35, 5, 1, 0.8);
            galil = new GunProperties(b, "galil", 6, 60, 3, 1, 1.0);
            // Six bullets per shot makes GunProperties default this gun's inaccuracy to 5.0
            // instead of 0.5, as with olympia72.
            ithacaModel37 = new GunProperties(b, "ithacaModel37", 3, 20, 18, 6, 1.5);
            kar98k = new GunProperties(b, "kar98k", 14, 120, 25, 1, 1.8);
            lugerP08 = new GunProperties(b, "lugerP08", 4, 35, 5, 1, 0.6);
            mac10 = new GunProperties(b, "mac10", 3, 30, 1, 1, 0.5);
            makarov = new GunProperties(b, "makarov", 4, 30, 5, 1, 0.6);
            mauserC96 = new GunProperties(b, "mauserC96", 5, 40, 5, 1, 0.8);
            mp40 = new GunProperties(b, "mp40", 4, 40, 3, 1, 0.6);
            mp5 = new GunProperties(b, "mp5", 4, 45, 2, 1, 0.5);
            olympia72 = new GunProperties(b, "olympia72", 4, 20, 10, 6, 1.5);
            revolver = new GunProperties(b, "revolver", 8, 40, 10, 1, 1.2);
            skorpion = new GunProperties(b, "skorpion", 3, 30, 2, 1, 0.5);
            sks = new GunProperties(b, "sks", 8, 80, 6, 1, 1.2);
            sten = new GunProperties(b, "sten", 4, 40, 3, 1, 0.6);
            thompson = new GunProperties(b, "thompson", 5, 40, 2, 1, 0.8);
            winchester = new GunProperties(b, "winchester", 10, 80, 16, 1, 1.5);
            // Every magazine gets the same defaults, metal 4 and usesIron true, under a section
            // named by the string passed.
            akmMag = new MagProperties(b, "akmMag");
            aksMag = new MagProperties(b, "aks74uMag");
            asvalMag = new MagProperties(b, "asvalMag");
            bizonMag = new MagProperties(b, "bizonMag");
            colt1911Mag = new MagProperties(b, "colt1911Mag");
            galilMag = new MagProperties(b, "galilMag");
            lugerP08Mag = new MagProperties(b, "lugerP08Mag");
            mac10Mag = new MagProperties(b, "mac10Mag");
            makarovMag = new MagProperties(b, "makarovMag");
            mp40Mag = new MagProperties(b, "mp40Mag");
            mp5Mag = new MagProperties(b, "mp5Mag");
            skorpionMag = new MagProperties(b, "skorpionMag");
            stenMag = new MagProperties(b, "stenMag");
            thompsonMag = new MagProperties(b, "thompsonMag");
            // Bullet settings sit under a 'bullets' section, and the pop below closes it before
            // the builder is built.
            b.push("bullets");
            // Default yield per craft: small 16, medium 12, big 8, shotgun 8. Each craft defaults
            // to one gunpowder and one metal.
            smallBulletCraftingResult = i(b, "smallBulletCraftingResult", 16);
            smallBulletGunpowder = i(b, "smallBulletGunpowder", 1);
            smallBulletMetal = i(b, "smallBulletMetal", 1);
            smallBulletUsesIron = b.define("smallBulletUsesIron", true);
            mediumBulletCraftingResult = i(b, "mediumBulletCraftingResult", 12);
            mediumBulletGunpowder = i(b, "mediumBulletGunpowder", 1);
            mediumBulletMetal = i(b, "mediumBulletMetal", 1);
            mediumBulletUsesIron = b.define("mediumBulletUsesIron", true);
            bigBulletCraftingResult = i(b, "bigBulletCraftingResult", 8);
            bigBulletGunpowder = i(b, "bigBulletGunpowder", 1);
            bigBulletMetal = i(b, "bigBulletMetal", 1);
            bigBulletUsesIron = b.define("bigBulletUsesIron", true);
            shotgunBulletCraftingResult = i(b, "shotgunBulletCraftingResult", 8);
            shotgunBulletGunpowder = i(b, "shotgunBulletGunpowder", 1);
            shotgunBulletMetal = i(b, "shotgunBulletMetal", 1);
            shotgunBulletUsesIron = b.define("shotgunBulletUsesIron", true);
            b.pop();
        }
    }

    /**
     * Muzzle flash frame counts per gun, kept in the client spec so each player sets them locally.
     */
    public static class Client {
        public final IntValue akmMuzzleFlashFrames, aksMuzzleFlashFrames, asvalMuzzleFlashFrames,
                bizonMuzzleFlashFrames, colt1911MuzzleFlashFrames, galilMuzzleFlashFrames,
                ithacaModel37MuzzleFlashFrames, kar98kMuzzleFlashFrames, lugerp08MuzzleFlashFrames,
                mac10MuzzleFlashFrames, makarovMuzzleFlashFrames, mauserC96MuzzleFlashFrames,
                mp40MuzzleFlashFrames, mp5MuzzleFlashFrames, olympia72MuzzleFlashFrames,
                revolverMuzzleFlashFrames, skorpionMuzzleFlashFrames, sksMuzzleFlashFrames,
                stenMuzzleFlashFrames, thompsonMuzzleFlashFrames, winchesterMuzzleFlashFrames;

        Client(Builder b) {
            // All keys sit in one muzzleFlashFrames section and are named by the gun alone, such
            // as muzzleFlashFrames.akm.
            b.push("muzzleFlashFrames");
            // Defaults range from 2 to 4 frames.
            akmMuzzleFlashFrames = i(b, "akm", 3);
            aksMuzzleFlashFrames = i(b, "aks74u", 3);
            asvalMuzzleFlashFrames = i(b, "asval", 2);
            bizonMuzzleFlashFrames = i(b, "bizon", 3);
            colt1911MuzzleFlashFrames = i(b, "colt1911", 3);
            galilMuzzleFlashFrames = i(b, "galil", 3);
            ithacaModel37MuzzleFlashFrames = i(b, "ithacaModel37", 4);
            kar98kMuzzleFlashFrames = i(b, "kar98k", 4);
            lugerp08MuzzleFlashFrames = i(b, "lugerP08", 3);
            mac10MuzzleFlashFrames = i(b, "mac10", 2);
            makarovMuzzleFlashFrames = i(b, "makarov", 3);
            mauserC96MuzzleFlashFrames = i(b, "mauserC96", 3);
            mp40MuzzleFlashFrames = i(b, "mp40", 3);
            mp5MuzzleFlashFrames = i(b, "mp5", 3);
            olympia72MuzzleFlashFrames = i(b, "olympia72", 4);
            revolverMuzzleFlashFrames = i(b, "revolver", 3);
            skorpionMuzzleFlashFrames = i(b, "skorpion", 2);
            sksMuzzleFlashFrames = i(b, "sks", 3);
            stenMuzzleFlashFrames = i(b, "sten", 3);
            thompsonMuzzleFlashFrames = i(b, "thompson", 3);
            winchesterMuzzleFlashFrames = i(b, "winchester", 4);
            b.pop();
        }
    }

    /** One gun's stats and crafting cost. */
    public static class GunProperties {
        public final IntValue power, range, bulletsPerShot, shootTime, wood, metal;
        public final DoubleValue innacuracy, damage, rangeDamageReduction, recoilWeight, recoilTime, verticalRecoil,
                horizontalRecoil;
        public final BooleanValue usesIron, cancelCraft;

        GunProperties(Builder b, String name, double damage, int range, int shootTime, int bulletsPerShot, double recoil) {
            // Opens a section named after the gun, so keys become, for example, akm.damage. The
            // pop at the end must match it, or the next gun's keys would nest inside this section.
            b.push(name);
            // Power 4, range damage reduction 0.05, recoil time 4.0, wood 8 and metal 10 are the
            // same default for every gun.
            this.power = i(b, "power", 4);
            // Guns firing more than one bullet per shot default to a spread of 5.0, single-bullet
            // guns to 0.5.
            this.innacuracy = d(b, "innacuracy", bulletsPerShot > 1 ? 5.0 : 0.5);
            this.damage = d(b, "damage", damage);
            this.range = i(b, "range", range);
            this.rangeDamageReduction = d(b, "rangeDamageReduction", 0.05);
            this.bulletsPerShot = i(b, "bulletsPerShot", bulletsPerShot);
            this.shootTime = i(b, "shootTime", shootTime);
            // The recoil argument sets three defaults: weight and vertical recoil take it as is,
            // horizontal recoil takes half, so 1.5 gives 1.5, 1.5 and 0.75.
            this.recoilWeight = d(b, "recoilWeight", recoil);
            this.recoilTime = d(b, "recoilTime", 4.0);
            this.verticalRecoil = d(b, "verticalRecoil", recoil);
            this.horizontalRecoil = d(b, "horizontalRecoil", recoil / 2);
            this.wood = i(b, "wood", 8);
            this.metal = i(b, "metal", 10);
            this.usesIron = b.define("usesIron", true);
            // Defaults to false for every gun.
            this.cancelCraft = b.define("cancelCraft", false);
            b.pop();
        }
    }

    /** One magazine's crafting cost. */
    public static class MagProperties {
        public final IntValue metal;
        public final BooleanValue usesIron;

        MagProperties(Builder b, String name) {
            b.push(name);
            // A magazine's section holds only its metal cost and whether that metal is iron.
            metal = i(b, "metal", 4);
            usesIron = b.define("usesIron", true);
            b.pop();
        }
    }
}
