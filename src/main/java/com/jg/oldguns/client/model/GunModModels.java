/*
 * Maps each of the four wrapped items to a new instance of its ToShowModModel subclass, built on
 * the given original model. Any other item gives null.
 */
package com.jg.oldguns.client.model;

import com.jg.oldguns.client.model.toshowmodels.AkmModModel;
import com.jg.oldguns.client.model.toshowmodels.AmmoClipModModel;
import com.jg.oldguns.client.model.toshowmodels.Mac10ModModel;
import com.jg.oldguns.client.model.toshowmodels.MakarovModModel;
import com.jg.oldguns.registries.ItemRegistries;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.Item;

/** Picks the per-stack model class of an item. */
public class GunModModels {

    /**
     * Creates a new model on every call. GunModModelHandler stores the result per item so that
     * happens once per item for tab models.
     */
    public static ToShowModModel getModel(Item item, BakedModel origin) {
        if (item == ItemRegistries.AKM.get()) return new AkmModModel(origin);
        if (item == ItemRegistries.MAC10.get()) return new Mac10ModModel(origin);
        if (item == ItemRegistries.MAKAROV.get()) return new MakarovModModel(origin);
        if (item == ItemRegistries.AmmoClip.get()) return new AmmoClipModModel(origin);
        return null;
    }
}
