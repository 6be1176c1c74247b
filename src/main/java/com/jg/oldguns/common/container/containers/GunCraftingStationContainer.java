/*
 * Menu for the gun crafting station with no slots. It takes its type from the registered menu type
 * and ignores the player inventory it is given.
 */
package com.jg.oldguns.common.container.containers;

import com.jg.oldguns.registries.ItemRegistries;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

/** The crafting station's menu: it holds no slots, the screen crafts through the network. */
public class GunCraftingStationContainer extends AbstractContainerMenu {

    public GunCraftingStationContainer(int windowId, Inventory inv) {
        super(ItemRegistries.GUN_CRAFTING_STATION_MENU.get(), windowId);
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        // With no slots there is nothing to move, and returning EMPTY ends shift-click handling at
        // once.
        return ItemStack.EMPTY;
    }

    @Override
    public boolean stillValid(Player player) {
        // Always true, so the menu never closes because of distance or the block being gone.
        return true;
    }
}
