package com.jg.oldguns;

import static org.junit.jupiter.api.Assertions.*;

import com.jg.oldguns.client.gui.GunCraftingStationGui;
import com.jg.oldguns.registries.ItemRegistries;
import java.io.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void startPrintsWhatTheModRegistered() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream old = System.out;
        // System.out is swapped before the launch and restored in finally, so a failing launch
        // does not leave later tests writing into the buffer.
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
            // The trailing comma stops oldguns:akm from matching inside oldguns:akm_mag. The first
            // 14 names in guns are exactly the guns that have a magazine.
            assertTrue(items.contains("oldguns:" + guns[i] + ","), guns[i]);
            assertEquals(i < 14, items.contains("oldguns:" + guns[i] + "_mag,"), guns[i]);
        }
        // There is no trailing comma here, since one of these names may be the last entry on the
        // line.
        for (String n : "small_bullet medium_bullet big_bullet shotgun_bullet ammo_clip steel_ingot gun_crafting_station".split(" "))
            assertTrue(items.contains("oldguns:" + n), n);
        assertEquals("Blocks (1): oldguns:gun_crafting_station", lines[2]);
        assertEquals("Menus (1): oldguns:gun_crafting_station", lines[3]);
        assertTrue(lines[4].startsWith("Sounds (19): ") && lines[4].contains("oldguns:hitmarker"), lines[4]);
    }

    @Test
    void everyModelTheHostBakesAndEverySoundHasItsFile() throws IOException {
        Minecraft mc = Launcher.launch();
        for (ResourceLocation model : mc.m_91304_().getModels().keySet())
            if (model.getNamespace().equals("oldguns")) assertNotNull(resource("models/item/" + model.getPath() + ".json"), model.toString());
        assertNotNull(resource("blockstates/gun_crafting_station.json"));
        assertNotNull(resource("models/block/gun_crafting_station.json"));
        String sounds = new String(resource("sounds.json").readAllBytes());
        for (ResourceLocation sound : ForgeRegistries.SOUND_EVENTS.getKeys()) {
            // This matches the exact text layout of sounds.json, spacing included, rather than
            // parsed JSON.
            assertTrue(sounds.contains("\"" + sound.getPath() + "\": {\"sounds\": [\"" + sound + "\"]}"), sound.toString());
            assertNotNull(resource("sounds/" + sound.getPath() + ".ogg"), sound.toString());
        }
    }

    private static InputStream resource(String path) {
        return StartTest.class.getResourceAsStream("/assets/oldguns/" + path);
    }

    @Test
    void usingTheBlockOpensTheCraftingScreenOnTheServerOnly() {
        Minecraft mc = Launcher.launch();
        Block block = ItemRegistries.GUN_CRAFTING_STATION.get();
        block.use(block.defaultBlockState(), mc.level, new BlockPos(0, 0, 0), mc.f_91074_, InteractionHand.MAIN_HAND, null);
        // Using the block against the client level must open nothing; the screen appears only
        // after the server-side call.
        assertNull(mc.screen);
        block.use(block.defaultBlockState(), Launcher.serverLevel, new BlockPos(0, 0, 0), Launcher.serverPlayer, InteractionHand.MAIN_HAND, null);
        assertInstanceOf(GunCraftingStationGui.class, mc.screen);
    }
}
