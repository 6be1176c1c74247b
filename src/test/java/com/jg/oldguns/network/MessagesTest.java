package com.jg.oldguns.network;

import static org.junit.jupiter.api.Assertions.*;

import com.jg.oldguns.OldGuns;
import com.jg.oldguns.registries.ItemRegistries;
import com.jg.oldguns.utils.*;
import java.util.List;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.*;
import net.minecraftforge.fml.Launcher;
import org.junit.jupiter.api.Test;

class MessagesTest {
    @Test
    void craftTakesThePairsAndGivesTheStacks() {
        Minecraft mc = Launcher.launch();
        Inventory inv = mc.f_91074_.getInventory();
        inv.setItem(3, new ItemStack(Items.f_42416_, 6));
        inv.setItem(7, new ItemStack(Items.f_42416_, 4));
        Item akm = ItemRegistries.AKM.get(), small = ItemRegistries.SmallBullet.get();
        int[] iron = InventoryUtils.getTotalCountAndIndexForItem(mc.f_91074_, Items.f_42416_, 8).getData();
        OldGuns.channel.sendToServer(new CraftItemMessage(Utils.item(akm), iron, InventoryUtils.distributeItem(akm, 1)));
        assertEquals(List.of(0, 2, 1), List.of(count(inv, Items.f_42416_, 3), count(inv, Items.f_42416_, 7), count(inv, akm, -1)));
        int[] stacks = InventoryUtils.distributeItem(small, 100);
        assertArrayEquals(new int[] { 64, 36 }, stacks);
        OldGuns.channel.sendToServer(new CraftItemMessage(Utils.item(small), new int[0], stacks));
        assertEquals(List.of(64, 36), inv.items.stream().filter(s -> s.is(small)).map(ItemStack::m_41613_).toList());
    }

    @Test
    void heldStackMessages() {
        Minecraft mc = Launcher.launch();
        Inventory inv = mc.f_91074_.getInventory();
        inv.setItem(0, new ItemStack(ItemRegistries.AKM.get()));
        mc.tick();
        mc.tick();
        UUID.fromString(NBTUtils.getId(inv.items.get(0)));
        assertEquals(1, OldGuns.channel.getSentCount(InitGunMessage.class));
        OldGuns.channel.sendToServer(new SetBulletPathMessage("oldguns:big_bullet"));
        CompoundTag extra = new CompoundTag();
        extra.m_128359_("special_bullet_path", "oldguns:special/ammo_clip_bullet_");
        OldGuns.channel.sendToServer(new UpdateExtraDataMessage(extra));
        assertEquals("oldguns:big_bullet", NBTUtils.getBulletPath(inv.items.get(0)));
        assertEquals("oldguns:special/ammo_clip_bullet_", NBTUtils.getExtraData(inv.items.get(0)).getString("special_bullet_path"));
        inv.setItem(5, new ItemStack(ItemRegistries.BigBullet.get(), 3));
        OldGuns.channel.sendToServer(new ConsumeItemMessage(new int[] { 5, 1 }));
        OldGuns.channel.sendToServer(new ConsumeItemMessage(new int[] { -1, 1 }));
        assertEquals(2, count(inv, ItemRegistries.BigBullet.get(), 5));
    }

    private static int count(Inventory inv, Item item, int slot) {
        return inv.items.stream().filter(s -> s.is(item) && (slot < 0 || s == inv.items.get(slot))).mapToInt(ItemStack::m_41613_).sum();
    }
}
