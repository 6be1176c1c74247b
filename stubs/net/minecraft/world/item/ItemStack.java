// Stand-in for the host (Minecraft 1.20.1 / Forge): an item stack.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public boolean isEmpty() { return item == null || item == Items.f_41852_ || count <= 0; }
    public Item m_41720_() { return isEmpty() ? Items.f_41852_ : item; }
    public int m_41613_() { return isEmpty() ? 0 : count; }
    public void grow(int n) { count += n; }
    public void shrink(int n) { count -= n; }

    public ItemStack split(int n) {
        int c = Math.min(n, m_41613_());
        ItemStack s = copy();
        s.count = c;
        shrink(c);
        return s;
    }

    public ItemStack copy() {
        if (isEmpty()) return EMPTY;
        ItemStack s = new ItemStack(item, count);
        s.tag = tag == null ? null : tag.copy();
        return s;
    }

    public CompoundTag getTag() { return tag; }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public boolean is(Item other) { return m_41720_() == other; }
    public boolean is(TagKey<Item> tagKey) { return tagKey.values().contains(m_41720_()); }
    public int getMaxStackSize() { return m_41720_().getMaxStackSize(); }

    public List<Component> m_41651_(Player player, TooltipFlag flag) {
        List<Component> lines = new ArrayList<>();
        lines.add(Component.m_237115_(m_41720_().m_5524_()));
        m_41720_().m_7373_(this, player == null ? null : player.m_9236_(), lines, flag);
        return lines;
    }

    /**
     * Always false here; the real method asks the item, which answers true for enchanted stacks.
     */
    public boolean m_41790_() { return false; }
}
