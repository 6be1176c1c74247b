/*
 * Declares the mod's registry entries through three DeferredRegisters: guns, magazines, plain
 * crafting items, the ammo clip, the crafting-station block with its item, and the station's menu
 * type. Each entry is only a supplier until Forge fires the matching registry event, so get() on a
 * RegistryObject works only after that. Registered names become oldguns:<name>, and StartTest
 * checks the totals of 42 items, 1 block and 1 menu.
 */
package com.jg.oldguns.registries;

import com.jg.oldguns.OldGuns;
import com.jg.oldguns.common.block.GunCraftingStationBlock;
import com.jg.oldguns.common.container.containers.GunCraftingStationContainer;
import com.jg.oldguns.items.AmmoClip;
import com.jg.oldguns.items.MagItem;
import com.jg.oldguns.items.guns.*;

import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** The mod's items, the crafting-station block and its menu type. */
public class ItemRegistries {
    /**
     * These registers fill their registries only once they are attached to the mod event bus, and
     * every field below depends on that.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, OldGuns.MODID);
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, OldGuns.MODID);
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, OldGuns.MODID);

    /**
     * Each gun supplier builds a new instance when the item registry event runs. The string is the
     * registry path, so it must stay in lowercase resource-location characters, because assets and
     * StartTest refer to it.
     */
    public static final RegistryObject<Item> AKM = ITEMS.register("akm", Akm::new);
    public static final RegistryObject<Item> AKS74U = ITEMS.register("aks74u", Aks74u::new);
    public static final RegistryObject<Item> ASVAL = ITEMS.register("asval", AsVal::new);
    public static final RegistryObject<Item> BIZON = ITEMS.register("bizon", Bizon::new);
    public static final RegistryObject<Item> COLT1911 = ITEMS.register("colt1911", Colt1911::new);
    public static final RegistryObject<Item> GALIL = ITEMS.register("galil", Galil::new);
    public static final RegistryObject<Item> ITHACAMODEL37 = ITEMS.register("ithacamodel37", IthacaModel37::new);
    public static final RegistryObject<Item> KAR98K = ITEMS.register("kar98k", Kar98k::new);
    public static final RegistryObject<Item> LUGERP08 = ITEMS.register("lugerp08", LugerP08::new);
    public static final RegistryObject<Item> MAC10 = ITEMS.register("mac10", Mac10::new);
    public static final RegistryObject<Item> MAKAROV = ITEMS.register("makarov", Makarov::new);
    public static final RegistryObject<Item> MAUSERC96 = ITEMS.register("mauserc96", MauserC96::new);
    public static final RegistryObject<Item> MP40 = ITEMS.register("mp40", Mp40::new);
    public static final RegistryObject<Item> MP5 = ITEMS.register("mp5", Mp5::new);
    public static final RegistryObject<Item> OLYMPIA72 = ITEMS.register("olympia72", Olympia72::new);
    public static final RegistryObject<Item> REVOLVER = ITEMS.register("revolver", Revolver::new);
    public static final RegistryObject<Item> SKORPION = ITEMS.register("skorpion", Skorpion::new);
    public static final RegistryObject<Item> SKS = ITEMS.register("sks", Sks::new);
    public static final RegistryObject<Item> STEN = ITEMS.register("sten", Sten::new);
    public static final RegistryObject<Item> THOMPSON = ITEMS.register("thompson", Thompson::new);
    public static final RegistryObject<Item> WINCHESTERMODEL1894 = ITEMS.register("winchestermodel1894", WinchesterModel1894::new);

    /**
     * These magazines are built through mag(), whose second argument is the capacity
     * MagItem.getAmmo returns, e.g. 30 for the AKM magazine. Only these 14 guns get a magazine, as
     * StartTest checks.
     */
    public static final RegistryObject<Item> AKMMAG = mag("akm_mag", 30);
    public static final RegistryObject<Item> AKS74UMAG = mag("aks74u_mag", 30);
    public static final RegistryObject<Item> ASVALMAG = mag("asval_mag", 20);
    public static final RegistryObject<Item> BIZONMAG = mag("bizon_mag", 64);
    public static final RegistryObject<Item> COLT1911MAG = mag("colt1911_mag", 7);
    public static final RegistryObject<Item> GALILMAG = mag("galil_mag", 35);
    public static final RegistryObject<Item> LUGERP08MAG = mag("lugerp08_mag", 8);
    public static final RegistryObject<Item> MAC10MAG = mag("mac10_mag", 30);
    public static final RegistryObject<Item> MAKAROVMAG = mag("makarov_mag", 8);
    public static final RegistryObject<Item> MP40MAG = mag("mp40_mag", 32);
    public static final RegistryObject<Item> MP5MAG = mag("mp5_mag", 30);
    public static final RegistryObject<Item> SKORPIONMAG = mag("skorpion_mag", 20);
    public static final RegistryObject<Item> STENMAG = mag("sten_mag", 32);
    public static final RegistryObject<Item> THOMPSONMAG = mag("thompson_mag", 30);

    /**
     * Plain items with default properties. Other code reaches them through these fields, e.g.
     * AmmoClip.getAmmo uses BigBullet.
     */
    public static final RegistryObject<Item> SmallBullet = plain("small_bullet");
    public static final RegistryObject<Item> MediumBullet = plain("medium_bullet");
    public static final RegistryObject<Item> BigBullet = plain("big_bullet");
    public static final RegistryObject<Item> ShotgunBullet = plain("shotgun_bullet");
    public static final RegistryObject<Item> SteelIngot = plain("steel_ingot");
    public static final RegistryObject<Item> AmmoClip = ITEMS.register("ammo_clip", AmmoClip::new);

    public static final RegistryObject<Block> GUN_CRAFTING_STATION = BLOCKS.register("gun_crafting_station", GunCraftingStationBlock::new);
    /**
     * The block item resolves GUN_CRAFTING_STATION only inside its supplier. This works because
     * Forge registers blocks before items; calling get() directly in the field initialiser would
     * fail.
     */
    public static final RegistryObject<Item> GUN_CRAFTING_STATION_ITEM = ITEMS.register("gun_crafting_station",
            () -> new BlockItem(GUN_CRAFTING_STATION.get(), new Item.Properties()));
    /**
     * IForgeMenuType.create passes the extra buffer from the opening packet as data. This factory
     * ignores that buffer and builds the container from the window id and the player inventory
     * alone.
     */
    public static final RegistryObject<MenuType<GunCraftingStationContainer>> GUN_CRAFTING_STATION_MENU = MENUS.register(
            "gun_crafting_station", () -> IForgeMenuType.create((id, inv, data) -> new GunCraftingStationContainer(id, inv)));

    /**
     * Registers a MagItem of the given capacity under name. The lambda captures capacity, so each
     * magazine keeps its own value.
     */
    private static RegistryObject<Item> mag(String name, int capacity) {
        return ITEMS.register(name, () -> new MagItem(capacity));
    }

    private static RegistryObject<Item> plain(String name) {
        return ITEMS.register(name, () -> new Item(new Item.Properties()));
    }
}
