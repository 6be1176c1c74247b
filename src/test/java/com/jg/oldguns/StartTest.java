package com.jg.oldguns;

import static org.junit.jupiter.api.Assertions.*;

import com.jg.oldguns.client.gui.GunCraftingStationGui;
import com.jg.oldguns.registries.ItemRegistries;
import java.io.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.Launcher;
import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void startPrintsWhatTheModRegistered() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream old = System.out;
        System.setOut(new PrintStream(out));
        try {
            Launcher.main(new String[0]);
        } finally {
            System.setOut(old);
        }
        String[] lines = out.toString().split("\n");
        String items = lines[1];
        assertTrue(items.startsWith("Items (42): "), items);
        String[] guns = ("akm aks74u asval bizon colt1911 galil lugerp08 mac10 makarov mp40 mp5 skorpion sten thompson"
                + " ithacamodel37 kar98k mauserc96 olympia72 revolver sks winchestermodel1894").split(" ");
        for (int i = 0; i < guns.length; i++) {
            assertTrue(items.contains("oldguns:" + guns[i] + ","), guns[i]);
            assertEquals(i < 14, items.contains("oldguns:" + guns[i] + "_mag,"), guns[i]);
        }
        for (String n : "small_bullet medium_bullet big_bullet shotgun_bullet ammo_clip steel_ingot gun_crafting_station".split(" "))
            assertTrue(items.contains("oldguns:" + n), n);
        assertEquals("Blocks (1): oldguns:gun_crafting_station", lines[2]);
        assertEquals("Menus (1): oldguns:gun_crafting_station", lines[3]);
        assertTrue(lines[4].startsWith("Sounds (19): ") && lines[4].contains("oldguns:hitmarker"), lines[4]);
        String all = out.toString();
        assertTrue(all.contains("Config SERVER") && all.contains("Config CLIENT"));
        for (String m : "CraftItem InitGun SetBulletPath UpdateExtraData ConsumeItem".split(" "))
            assertTrue(all.contains("com.jg.oldguns.network." + m + "Message"), m);
    }

    @Test
    void usingTheBlockOpensTheCraftingScreenOnTheServerOnly() {
        Minecraft mc = Launcher.launch();
        Block block = ItemRegistries.GUN_CRAFTING_STATION.get();
        block.use(block.defaultBlockState(), mc.level, new BlockPos(0, 0, 0), mc.f_91074_, InteractionHand.MAIN_HAND, null);
        assertNull(mc.screen);
        block.use(block.defaultBlockState(), Launcher.serverLevel, new BlockPos(0, 0, 0), Launcher.serverPlayer, InteractionHand.MAIN_HAND, null);
        assertInstanceOf(GunCraftingStationGui.class, mc.screen);
    }
}
