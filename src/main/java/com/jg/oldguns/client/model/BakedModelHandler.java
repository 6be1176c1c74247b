/*
 * Singleton registry of gun models on the client, keyed by the id that NBTUtils.getId reads from a
 * stack. initToShowModel adds an entry to toShowModModels the first time an id is seen, and update
 * rebuilds that entry. displayModels and toShowOnTabModels are plain lookups filled through
 * setDisplayModel and addToShowOnTab. The getters return the live HashMaps, so callers share and
 * can change the same instances.
 */
package com.jg.oldguns.client.model;

import com.jg.oldguns.utils.LogUtils;
import com.jg.oldguns.utils.NBTUtils;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public enum BakedModelHandler {

	INSTANCE;

	//Here we do basic display without modification
	Map<String, GunModModelHandler> displayModels = new HashMap<>();
	//Here we do modify baked model with mods
	Map<String, ToShowModModel> toShowModModels = new HashMap<>();
	/**
	 * Keyed by Item rather than by stack id, so every stack of one item shares a single entry.
	 */
	Map<Item, ToShowModModel> toShowOnTabModels = new HashMap<>();

	public void update(ItemStack itemStack) {
		String id = NBTUtils.getId(itemStack);
		// An unknown id is only logged and nothing is built here; initToShowModel is the method
		// that adds entries.
		if (toShowModModels.containsKey(id))
			toShowModModels.get(id).tryToRebuild();
		else
			LogUtils.log("BakedModelHandler", "Holy shit, it seems like the itemStack id is not registered");
	}

	public void update(String id) {
		if (toShowModModels.containsKey(id))
			toShowModModels.get(id).tryToRebuild();
		else
			LogUtils.log("BakedModelHandler", "Holy shit, it seems like the itemStack id is not registered");
	}

	public void initToShowModel(ItemStack itemStack) {
		String id = NBTUtils.getId(itemStack);
		// Only the first call for an id builds a model; later calls keep the existing entry.
		if (!BakedModelHandler.INSTANCE.getToShowModModels().containsKey(id))
			BakedModelHandler.INSTANCE.setToShowModel(
					id,
					GunModModels.getModel(
							itemStack.m_41720_(),
							Minecraft.m_91087_().m_91291_().m_115103_().m_109406_(itemStack)
					)
			);
	}

	public ToShowModModel getModelForStack(ItemStack itemStack) {
		String id = NBTUtils.getId(itemStack);
		return getModelForId(id);
	}

	public ToShowModModel getModelForId(String id) {
		if (toShowModModels.containsKey(id))
			return toShowModModels.get(id);
		// Returns null for an unregistered id, where update would log instead.
		return null;
	}

	public GunModModelHandler getModelHandlerForId(String id) {
		return this.displayModels.get(id);
	}

	public ToShowModModel getToShowOnTabModel(Item item) {
		return this.toShowOnTabModels.get(item);
	}

	public void setDisplayModel(String id, GunModModelHandler model) {
		displayModels.put(id, model);
	}

	public void setToShowModel(String id, ToShowModModel model) {
		toShowModModels.put(id, model);
	}

	public void addToShowOnTab(Item item, ToShowModModel model) {
		toShowOnTabModels.put(item, model);
	}

	public Map<String, GunModModelHandler> getDisplayModels() {
		return displayModels;
	}

	public Map<String, ToShowModModel> getToShowModModels() {
		return toShowModModels;
	}

	public Map<Item, ToShowModModel> getToShowOnTabModels() {
		return toShowOnTabModels;
	}
}
