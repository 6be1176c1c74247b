/*
 * Inventory helpers that work on the player's main item list only. find builds slot and count
 * pairs that cover a requested amount, consume removes such pairs, and distributeItem splits a
 * count into stack sizes for handing out. These pair arrays are also the payload format of
 * ConsumeItemMessage and CraftItemMessage.
 */
package com.jg.oldguns.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** Finds, splits and takes items in a player's inventory. */
public class InventoryUtils {

    public static InvData getTotalCountAndIndexForItem(Player player, Item item, int needed) {
        return find(player, s -> s.is(item), needed);
    }

    public static InvData getTotalCountAndIndexForItem(Player player, TagKey<Item> tag, int needed) {
        return find(player, s -> s.is(tag), needed);
    }

    /**
     * Walks the slots in order, takes from each match at most what is still missing, and stops
     * once total reaches needed. With needed 10, slot 3 holding 4 and slot 7 holding 9, the pairs
     * are {3, 4, 7, 6} and total is 10. With only 6 present, total is 6, and the caller must
     * compare that to needed.
     */
    private static InvData find(Player player, Predicate<ItemStack> match, int needed) {
        List<ItemStack> items = player.getInventory().items;
        List<Integer> pairs = new ArrayList<>();
        int total = 0;
        for (int i = 0; i < items.size() && total < needed; i++) {
            ItemStack stack = items.get(i);
            if (!stack.isEmpty() && match.test(stack)) {
                int count = Math.min(stack.m_41613_(), needed - total);
                pairs.add(i);
                pairs.add(count);
                total += count;
            }
        }
        return new InvData(total, pairs.stream().mapToInt(Integer::intValue).toArray());
    }

    public static int[] distributeItem(Item item, int count) {
        int max = Math.max(1, item.getMaxStackSize());
        // Uses ceiling division: 100 of an item that stacks to 64 gives 2 stacks, {64, 36}, and a
        // count of 0 gives an empty array.
        int[] stacks = new int[Math.max(0, (count + max - 1) / max)];
        for (int i = 0; i < stacks.length; i++) {
            stacks[i] = Math.min(max, count - i * max);
        }
        return stacks;
    }

    /**
     * Checks slots in order and, within each slot, the items in argument order. It returns the
     * inventory's own stack, not a copy, or ItemStack.EMPTY when nothing matches.
     */
    public static ItemStack getFirstItemOcurrence(Player player, Item... items) {
        for (ItemStack stack : player.getInventory().items) {
            if (stack.isEmpty()) continue;
            for (Item item : items) {
                if (stack.is(item)) return stack;
            }
        }
        return ItemStack.EMPTY;
    }

    public static int getIndexForItem(Player player, Item item) {
        List<ItemStack> items = player.getInventory().items;
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).isEmpty() && items.get(i).m_41720_() == item) return i;
        }
        return -1;
    }

    /** Takes the given counts from the given slots: pairs of slot index and count. */
    public static void consume(Player player, int[] pairs) {
        Inventory inv = player.getInventory();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            inv.removeItem(pairs[i], pairs[i + 1]);
        }
    }

    /** The count found, capped at the count asked, and the slot index and count pairs it came from. */
    public static class InvData {
        private final int total;
        private final int[] data;

        public InvData(int total, int[] data) {
            this.total = total;
            this.data = data;
        }

        public int getTotal() {
            return total;
        }

        public int[] getData() {
            return data;
        }
    }
}
