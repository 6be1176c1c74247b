/*
 * Checks that a newly held AKM gets a UUID id in its NBT within two ticks and that InitGunMessage
 * is sent only once.
 */
package com.jg.oldguns.network;

import static org.junit.jupiter.api.Assertions.*;

import com.jg.oldguns.OldGuns;
import com.jg.oldguns.registries.ItemRegistries;
import com.jg.oldguns.utils.NBTUtils;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.Launcher;
import org.junit.jupiter.api.Test;

class MessagesTest {
    @Test
    void aNewlyHeldGunGetsAnIdOnce() {
        Minecraft mc = Launcher.launch();
        Inventory inv = mc.f_91074_.getInventory();
        inv.setItem(0, new ItemStack(ItemRegistries.AKM.get()));
        mc.tick();
        mc.tick();
        // UUID.fromString throws on a malformed id, which fails the test.
        UUID.fromString(NBTUtils.getId(inv.items.get(0)));
        assertEquals(1, OldGuns.channel.getSentCount(InitGunMessage.class));
    }
}
