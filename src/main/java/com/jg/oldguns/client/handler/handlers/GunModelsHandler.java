/*
 * Builds and caches a map from each gun item to its first-person model, in the order of the item
 * registry's entries. getModels rebuilds the whole map whenever the ClientHandler returned by
 * ClientEventHandler is not the one the cache was built for, so the models are tied to the current
 * client handler. Registry entries that are not JgGunItem are skipped. The entry identical to the
 * ammo clip item gets an AmmoClipModel, and every other JgGunItem gets a GunModel.
 */
package com.jg.oldguns.client.handler.handlers;

import com.jg.oldguns.client.handler.ClientHandler;
import com.jg.oldguns.client.model.itemmodel.AbstractGunModel;
import com.jg.oldguns.client.model.itemmodel.GunModel;
import com.jg.oldguns.client.model.itemmodel.ammo.AmmoClipModel;
import com.jg.oldguns.items.JgGunItem;
import com.jg.oldguns.registries.ItemRegistries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.RegistryObject;

/** The first-person model of every gun item and the ammo clip, in registry order. */
public class GunModelsHandler {
    /**
     * Null until the first getModels call, which builds it lazily.
     */
    private static Map<Item, AbstractGunModel> models;
    private static ClientHandler owner;

    public static Map<Item, AbstractGunModel> getModels() {
        ClientHandler client = ClientEventHandler.getClientHandler();
        // Compared by identity, so any new ClientHandler instance throws the old models away and
        // builds fresh ones against it.
        if (models == null || owner != client) {
            owner = client;
            models = new LinkedHashMap<>();
            for (RegistryObject<Item> entry : ItemRegistries.ITEMS.getEntries()) {
                if (entry.get() instanceof JgGunItem gun) {
                    AbstractGunModel model = gun == ItemRegistries.AmmoClip.get() ? new AmmoClipModel(client) : new GunModel(client);
                    // The map stores whatever setGun returns, not the model reference as
                    // constructed.
                    models.put(gun, model.setGun(gun));
                }
            }
        }
        return models;
    }
}
