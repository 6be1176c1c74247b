package com.jg.oldguns.utils;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.fml.Launcher;
import org.junit.jupiter.api.Test;

class InventoryUtilsTest {
    @Test
    void countsSlotPairsByItemAndByTag() {
        LocalPlayer player = Launcher.launch().f_91074_;
        player.getInventory().setItem(3, new ItemStack(Items.f_42416_, 6));
        player.getInventory().setItem(7, new ItemStack(Items.f_42416_, 4));
        player.getInventory().setItem(2, new ItemStack(Items.f_42647_, 5));
        player.getInventory().setItem(9, new ItemStack(Items.f_42647_, 5));
        InventoryUtils.InvData iron = InventoryUtils.getTotalCountAndIndexForItem(player, Items.f_42416_, 8);
        assertEquals(8, iron.getTotal());
        assertArrayEquals(new int[] { 3, 6, 7, 2 }, iron.getData());
        InventoryUtils.InvData planks = InventoryUtils.getTotalCountAndIndexForItem(player, ItemTags.f_13168_, 8);
        assertEquals(8, planks.getTotal());
        assertArrayEquals(new int[] { 2, 5, 9, 3 }, planks.getData());
        assertEquals(10, InventoryUtils.getTotalCountAndIndexForItem(player, Items.f_42416_, 20).getTotal());
        assertSame(player.getInventory().items.get(2), InventoryUtils.getFirstItemOcurrence(player, Items.f_42403_, Items.f_42647_));
    }

    @Test
    void anItemNotHeldGivesNothing() {
        LocalPlayer player = Launcher.launch().f_91074_;
        player.getInventory().setItem(3, new ItemStack(Items.f_42416_, 6));
        InventoryUtils.InvData data = InventoryUtils.getTotalCountAndIndexForItem(player, Items.f_42403_, 8);
        assertEquals(0, data.getTotal());
        assertEquals(0, data.getData().length);
        assertSame(ItemStack.EMPTY, InventoryUtils.getFirstItemOcurrence(player, Items.f_42403_));
        assertEquals(-1, InventoryUtils.getIndexForItem(player, Items.f_42403_));
    }
}
