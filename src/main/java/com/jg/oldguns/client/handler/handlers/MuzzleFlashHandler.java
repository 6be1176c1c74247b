/*
 * Keeps a per-gun frame counter that limits how long a muzzle flash is shown on the client.
 * registerGuns fills the map with one counter per gun, using frame limits read from the client
 * config. shoot restarts a gun's counter at zero, frame advances it, and canMuzzleFlash reports
 * whether frames remain. Guns must be registered before the other methods are called, because a
 * missing map entry makes them dereference null.
 */
package com.jg.oldguns.client.handler.handlers;

import com.jg.oldguns.client.handler.AbstractHandler;
import com.jg.oldguns.client.handler.ClientHandler;
import com.jg.oldguns.config.Config;
import com.jg.oldguns.items.JgGunItem;
import com.jg.oldguns.registries.ItemRegistries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.Item;

public class MuzzleFlashHandler extends AbstractHandler {
  /**
   * Keyed by gun item, so every stack of the same gun shares one counter.
   */
  public Map<JgGunItem, MuzzleFlashData> muzzleFlashes = new HashMap<>();

  public MuzzleFlashHandler(ClientHandler client) {
    super(client);
  }

  /**
   * Config values are read only when this runs, and a repeated call replaces each entry with a
   * fresh, exhausted counter.
   */
  public void registerGuns() {
    register(ItemRegistries.AKM.get(), Config.CLIENT.akmMuzzleFlashFrames.get());
    register(ItemRegistries.AKS74U.get(), Config.CLIENT.aksMuzzleFlashFrames.get());
    register(ItemRegistries.ASVAL.get(), Config.CLIENT.asvalMuzzleFlashFrames.get());
    register(ItemRegistries.BIZON.get(), Config.CLIENT.bizonMuzzleFlashFrames.get());
    register(ItemRegistries.COLT1911.get(), Config.CLIENT.colt1911MuzzleFlashFrames.get());
    register(ItemRegistries.GALIL.get(), Config.CLIENT.galilMuzzleFlashFrames.get());
    register(ItemRegistries.ITHACAMODEL37.get(), Config.CLIENT.ithacaModel37MuzzleFlashFrames.get());
    register(ItemRegistries.KAR98K.get(), Config.CLIENT.kar98kMuzzleFlashFrames.get());
    register(ItemRegistries.LUGERP08.get(), Config.CLIENT.lugerp08MuzzleFlashFrames.get());
    register(ItemRegistries.MAC10.get(), Config.CLIENT.mac10MuzzleFlashFrames.get());
    register(ItemRegistries.MAKAROV.get(), Config.CLIENT.makarovMuzzleFlashFrames.get());
    register(ItemRegistries.MAUSERC96.get(), Config.CLIENT.mauserC96MuzzleFlashFrames.get());
    register(ItemRegistries.MP40.get(), Config.CLIENT.mp40MuzzleFlashFrames.get());
    register(ItemRegistries.MP5.get(), Config.CLIENT.mp5MuzzleFlashFrames.get());
    register(ItemRegistries.OLYMPIA72.get(), Config.CLIENT.olympia72MuzzleFlashFrames.get());
    register(ItemRegistries.REVOLVER.get(), Config.CLIENT.revolverMuzzleFlashFrames.get());
    register(ItemRegistries.SKORPION.get(), Config.CLIENT.skorpionMuzzleFlashFrames.get());
    register(ItemRegistries.SKS.get(), Config.CLIENT.sksMuzzleFlashFrames.get());
    register(ItemRegistries.STEN.get(), Config.CLIENT.stenMuzzleFlashFrames.get());
    register(ItemRegistries.THOMPSON.get(), Config.CLIENT.thompsonMuzzleFlashFrames.get());
    register(ItemRegistries.WINCHESTERMODEL1894.get(), Config.CLIENT.winchesterMuzzleFlashFrames.get());
  }

  public void shoot(JgGunItem item) {
    // For example, with maxFrames 3, this sets the counter to 0, so canMuzzleFlash is true for the
    // frames counted 0, 1 and 2.
    muzzleFlashes.get(item).framesCount = 0;
  }

  @Override
  public float getProgress(Item item) {
    return 0;
  }

  @Override
  public void tick(LocalPlayer player) {

  }

  public void frame(JgGunItem item) {
    MuzzleFlashData data = muzzleFlashes.get(item);
    data.framesCount++;
    // Clamping holds the counter at maxFrames, so frames called after the flash ends cannot
    // overflow it and canMuzzleFlash stays false.
    if (data.framesCount >= data.maxFrames)
      data.framesCount = data.maxFrames;
  }

  public boolean canMuzzleFlash(JgGunItem item) {
    MuzzleFlashData data = muzzleFlashes.get(item);
    return data.framesCount < data.maxFrames;
  }

  public void register(Item item, int maxFrames) {
    // The cast throws for items that are not JgGunItem.
    muzzleFlashes.put((JgGunItem) item, new MuzzleFlashData(maxFrames));
  }

  public static class MuzzleFlashData {
    public int framesCount;
    public int maxFrames;

    public MuzzleFlashData(int maxFrames) {
      this.maxFrames = maxFrames;
      // start exhausted so no flash is shown until the gun is shot
      this.framesCount = maxFrames;
    }
  }
}
