// Stand-in for the host (Minecraft 1.20.1 / Forge): the player's 36 slots.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.*;

public class Inventory {
    public final List<ItemStack> items = Arrays.asList(new ItemStack[36]);
    public int selected;

    public Inventory() { Collections.fill(items, ItemStack.EMPTY); }
    public ItemStack getSelected() { return selected >= 0 && selected < 9 ? items.get(selected) : ItemStack.EMPTY; }
    public ItemStack getItem(int slot) { return items.get(slot); }
    public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }

    /**
     * Merges into matching stacks in slot order, then fills empty slots; the real method tries the
     * selected and offhand slots first.
     */
    public boolean add(ItemStack stack) {
        for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
            ItemStack s = items.get(i);
            if (!s.isEmpty() && s.m_41720_() == stack.m_41720_() && Objects.equals(s.getTag(), stack.getTag())) {
                int n = Math.min(stack.m_41613_(), s.getMaxStackSize() - s.m_41613_());
                if (n > 0) {
                    s.grow(n);
                    stack.shrink(n);
                }
            }
        }
        for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
            if (items.get(i).isEmpty()) items.set(i, stack.split(stack.getMaxStackSize()));
        }
        return stack.isEmpty();
    }

    public ItemStack removeItem(int slot, int count) {
        ItemStack s = items.get(slot);
        return s.isEmpty() || count <= 0 ? ItemStack.EMPTY : s.split(count);
    }
}
