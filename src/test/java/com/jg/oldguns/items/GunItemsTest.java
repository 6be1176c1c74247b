/*
 * Checks every registered JgGunItem except AmmoClip against its Config.GunProperties, and checks
 * the last tooltip line of three guns.
 */
package com.jg.oldguns.items;

import static org.junit.jupiter.api.Assertions.*;

import com.jg.oldguns.config.Config;
import com.jg.oldguns.registries.ItemRegistries;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class GunItemsTest {
    @Test
    void eachGunReadsItsOwnConfigEntryAndFollowsASetValue() {
        Launcher.launch();
        int n = 0;
        for (ResourceLocation key : ForgeRegistries.ITEMS.getKeys()) {
            // Skips items that are not JgGunItem and skips AmmoClip.
            if (!(ForgeRegistries.ITEMS.getValue(key) instanceof JgGunItem gun) || gun instanceof AmmoClip) continue;
            Config.GunProperties p = gun.getGunProperties();
            // The lowercased first element of the damage entry's config path must begin the
            // registry path, which catches a gun wired to another gun's entry.
            assertTrue(key.getPath().startsWith(p.damage.getPath().get(0).toLowerCase()), key.toString());
            assertEquals(p.damage.getDefault().floatValue(), gun.getDamage());
            n++;
            // Values are offset by the gun's index n, so a getter reading another gun's entry or a
            // stale value fails; the third gun expects damage 3.5 and range 103.
            p.damage.set(n + 0.5);
            p.range.set(n + 100);
            p.bulletsPerShot.set(n + 200);
            p.shootTime.set(n + 300);
            p.recoilWeight.set(n + 0.25);
            assertEquals(n + 0.5f, gun.getDamage());
            assertEquals(n + 100, gun.getRange());
            assertEquals(n + 200, gun.getBulletsPerShoot());
            assertEquals(n + 300, gun.getShootCooldown());
            assertEquals(n + 0.25f, gun.getRecoilWeight());
        }
        // Exactly 21 guns must pass the filter.
        assertEquals(21, n);
    }

    @Test
    void creditLineEndsTheTooltipsOfAkmMakarovAndMac10() {
        Minecraft mc = Launcher.launch();
        for (Item gun : new Item[] { ItemRegistries.AKM.get(), ItemRegistries.MAKAROV.get(), ItemRegistries.MAC10.get() }) {
            List<Component> lines = new ItemStack(gun).m_41651_(mc.f_91074_, TooltipFlag.Default.f_256752_);
            // The credit must be the final line of the tooltip.
            assertEquals("Model made by Kestrel42", lines.get(lines.size() - 1).getString());
        }
    }
}
