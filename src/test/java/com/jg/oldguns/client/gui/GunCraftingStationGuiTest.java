/*
 * Drives the crafting station screen like a player. Each test opens the screen through a
 * server-side block use, clicks at offsets from the recipe panel origin x0, y0, and then checks
 * inventory counts or the GuiGraphics calls of one render. Offsets used: tabs at x0 - 18, y0 + 8 +
 * 18 * tab; 16-pixel recipe cells, six per row; the craft button near x0 + 140, y0 + 4; the result
 * preview at x0 + 132, y0 + 43.
 */
package com.jg.oldguns.client.gui;

import static org.junit.jupiter.api.Assertions.*;

import com.jg.oldguns.config.Config;
import com.jg.oldguns.registries.ItemRegistries;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.Launcher;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GunCraftingStationGuiTest {
    Minecraft mc;
    GunCraftingStationGui gui;
    int x0, y0;

    @BeforeEach
    void open() {
        mc = Launcher.launch();
        // The assertions pair slot 0, 1 and 2 with the wood, metal and gunpowder costs from
        // Config, starting at 20, 20 and 10.
        mc.f_91074_.getInventory().setItem(0, new ItemStack(Items.f_42647_, 20));
        mc.f_91074_.getInventory().setItem(1, new ItemStack(Items.f_42416_, 20));
        mc.f_91074_.getInventory().setItem(2, new ItemStack(Items.f_42403_, 10));
        reopen();
    }

    /**
     * The screen builds its recipe list when it opens, so config changes show only after this. x0
     * and y0 are read again because a new screen object replaces the old one.
     */
    void reopen() {
        Block block = ItemRegistries.GUN_CRAFTING_STATION.get();
        block.use(block.defaultBlockState(), Launcher.serverLevel, new BlockPos(0, 0, 0), Launcher.serverPlayer, InteractionHand.MAIN_HAND, null);
        gui = (GunCraftingStationGui) mc.screen;
        x0 = gui.items.m_252754_();
        y0 = gui.items.m_252907_();
    }

    void click(int x, int y) {
        mc.screen.mouseClicked(x, y, 0);
        mc.screen.mouseReleased(x, y, 0);
    }

    void craft(int tab, int recipe) {
        click(x0 - 18, y0 + 8 + 18 * tab);
        // Maps a recipe index to its cell: column recipe % 6 and row recipe / 6, aimed at the cell
        // centre. Recipe 7 clicks x0 + 24, y0 + 24.
        click(x0 + 8 + 16 * (recipe % 6), y0 + 8 + 16 * (recipe / 6));
        click(x0 + 140, y0 + 4);
    }

    int count(Item item) {
        return mc.f_91074_.getInventory().items.stream().filter(s -> s.is(item)).mapToInt(ItemStack::m_41613_).sum();
    }

    /**
     * Renders once with the mouse at x, y and partial tick 1. Passing -1, -1 keeps the mouse off
     * every element, so no hover fill or tooltip is drawn.
     */
    List<GuiGraphics.Call> draw(int x, int y) {
        GuiGraphics gg = new GuiGraphics(mc, mc.renderBuffers().bufferSource());
        mc.screen.m_88315_(gg, x, y, 1f);
        return gg.calls;
    }

    static ItemStack stackAt(List<GuiGraphics.Call> calls, int x, int y) {
        return calls.stream().filter(c -> c.name().equals("renderItem") && c.args()[1].equals(x) && c.args()[2].equals(y))
                .map(c -> (ItemStack) c.args()[0]).findFirst().orElse(null);
    }

    static Item itemAt(List<GuiGraphics.Call> calls, int x, int y) {
        ItemStack stack = stackAt(calls, x, y);
        return stack == null ? null : stack.m_41720_();
    }

    static boolean has(List<GuiGraphics.Call> calls, String name, Object... args) {
        return calls.stream().anyMatch(c -> c.name().equals(name) && List.of(c.args()).equals(List.of(args)));
    }

    @Test
    void gunTabListsEveryGunWhoseCraftingIsNotCancelled() {
        assertEquals(21, gui.gunRecipes.size());
        // Cancelling one gun's craft removes it from the list, but only after the screen is
        // reopened.
        Config.SERVER.sks.cancelCraft.set(true);
        reopen();
        assertEquals(20, gui.gunRecipes.size());
    }

    @Test
    void craftsGunMagazineAndAmmo() {
        craft(0, 0);
        assertEquals(1, count(ItemRegistries.AKM.get()));
        assertEquals(20 - Config.SERVER.akm.wood.get(), count(Items.f_42647_));
        int iron = 20 - Config.SERVER.akm.metal.get();
        assertEquals(iron, count(Items.f_42416_));
        craft(1, 0);
        assertEquals(1, count(ItemRegistries.AKMMAG.get()));
        // iron is updated inside the assertion, so the ammo check below subtracts from the running
        // total.
        assertEquals(iron -= Config.SERVER.akmMag.metal.get(), count(Items.f_42416_));
        craft(2, 0);
        assertEquals(Config.SERVER.smallBulletCraftingResult.get(), count(ItemRegistries.SmallBullet.get()));
        assertEquals(10 - Config.SERVER.smallBulletGunpowder.get(), count(Items.f_42403_));
        assertEquals(iron - Config.SERVER.smallBulletMetal.get(), count(Items.f_42416_));
    }

    @Test
    void aCraftedGunThatDoesNotFitIsDroppedAtThePlayer() {
        // Fills slots 3 to 35 so the crafted gun has no room. The test then expects the
        // ingredients taken anyway and exactly one item entity near the server player.
        for (int i = 3; i < 36; i++) mc.f_91074_.getInventory().setItem(i, new ItemStack(Items.f_42403_, 64));
        craft(0, 0);
        assertEquals(0, count(ItemRegistries.AKM.get()));
        assertEquals(20 - Config.SERVER.akm.wood.get(), count(Items.f_42647_));
        assertEquals(20 - Config.SERVER.akm.metal.get(), count(Items.f_42416_));
        List<Entity> dropped = Launcher.serverLevel.getEntities(null, Launcher.serverPlayer.getBoundingBox().inflate(1), e -> e instanceof ItemEntity);
        assertEquals(1, dropped.size());
        assertTrue(((ItemEntity) dropped.get(0)).getItem().is(ItemRegistries.AKM.get()));
    }

    @Test
    void ammoPreviewShowsTheAmountsTheCraftTakes() {
        Config.SERVER.mediumBulletMetal.set(3);
        Config.SERVER.mediumBulletGunpowder.set(2);
        // y0 + 44 is tab 2, the ammo tab, and x0 + 24 is recipe 1 on it. Its ingredient previews
        // must show the two Config counts just set, 3 and 2.
        click(x0 - 18, y0 + 44);
        click(x0 + 24, y0 + 8);
        List<GuiGraphics.Call> calls = draw(-1, -1);
        assertEquals(List.of(Items.f_42416_, 3), List.of(itemAt(calls, x0 + 118, y0 + 14), stackAt(calls, x0 + 118, y0 + 14).m_41613_()));
        assertEquals(List.of(Items.f_42403_, 2), List.of(itemAt(calls, x0 + 146, y0 + 14), stackAt(calls, x0 + 146, y0 + 14).m_41613_()));
    }

    @Test
    void noRecipeStaysAfterUnselectingOrSwitchingTabs() {
        // Selects recipe 0, unselects it and crafts, then selects it again and switches to the gun
        // tab before crafting. Neither craft may take or give anything.
        click(x0 - 18, y0 + 44);
        click(x0 + 8, y0 + 8);
        click(x0 + 8, y0 + 8);
        click(x0 + 140, y0 + 4);
        click(x0 + 8, y0 + 8);
        click(x0 - 18, y0 + 8);
        click(x0 + 140, y0 + 4);
        assertEquals(0, count(ItemRegistries.SmallBullet.get()));
        assertEquals(20, count(Items.f_42416_));
        assertEquals(10, count(Items.f_42403_));
    }

    @Test
    void tooLittleMetalCraftsNothing() {
        // The metal is one short of the cost, so nothing is crafted and the wood is not taken
        // either; the check runs before anything is consumed.
        mc.f_91074_.getInventory().setItem(1, new ItemStack(Items.f_42416_, Config.SERVER.akm.metal.get() - 1));
        craft(0, 0);
        assertEquals(0, count(ItemRegistries.AKM.get()));
        assertEquals(20, count(Items.f_42647_));
        assertEquals(Config.SERVER.akm.metal.get() - 1, count(Items.f_42416_));
    }

    @Test
    void clickingTheSelectedRecipeAgainClearsThePreviews() {
        // The gun tab is shown when the screen opens, so recipe 0 here is the AKM. A second click
        // on it must clear the selection fill and all three previews.
        click(x0 + 8, y0 + 8);
        List<GuiGraphics.Call> calls = draw(-1, -1);
        assertEquals(ItemRegistries.AKM.get(), itemAt(calls, x0 + 132, y0 + 43));
        assertEquals(Items.f_42647_, itemAt(calls, x0 + 118, y0 + 14));
        assertEquals(Items.f_42416_, itemAt(calls, x0 + 146, y0 + 14));
        assertTrue(has(calls, "fill", x0, y0, x0 + 16, y0 + 16, 0x80000000));
        click(x0 + 8, y0 + 8);
        calls = draw(-1, -1);
        assertFalse(has(calls, "fill", x0, y0, x0 + 16, y0 + 16, 0x80000000));
        assertNull(itemAt(calls, x0 + 132, y0 + 43));
        assertNull(itemAt(calls, x0 + 118, y0 + 14));
        assertNull(itemAt(calls, x0 + 146, y0 + 14));
    }

    @Test
    void wheelAndSideBarScrollToTheLastRow() {
        Item last = ItemRegistries.WINCHESTERMODEL1894.get();
        // 21 guns at six per row fill four rows. The cell at x0 + 32, y0 + 32 is column 2 of
        // visible row 2, which shows gun 14 before scrolling and gun 20, the last, after the wheel
        // moves down one row.
        assertNotEquals(last, itemAt(draw(-1, -1), x0 + 32, y0 + 32));
        mc.screen.m_6050_(x0 + 8, y0 + 8, -1);
        assertEquals(last, itemAt(draw(-1, -1), x0 + 32, y0 + 32));
        click(x0 + 40, y0 + 40);
        assertEquals(last, itemAt(draw(-1, -1), x0 + 132, y0 + 43));
        mc.screen.m_6050_(x0 + 8, y0 + 8, 1);
        assertNotEquals(last, itemAt(draw(-1, -1), x0 + 32, y0 + 32));
        // Presses the side bar at y0 + 2 and drags it 45 pixels down to y0 + 47, which must also
        // reach the last row.
        mc.screen.mouseClicked(x0 + 104, y0 + 2, 0);
        mc.screen.m_7979_(x0 + 104, y0 + 47, 0, 0, 45);
        mc.screen.mouseReleased(x0 + 104, y0 + 47, 0);
        assertEquals(last, itemAt(draw(-1, -1), x0 + 32, y0 + 32));
    }

    @Test
    void hoverHighlightsAndShowsTooltips() {
        List<GuiGraphics.Call> away = draw(-1, -1);
        assertFalse(away.stream().anyMatch(c -> c.name().equals("fill") || c.name().equals("renderComponentTooltip")));
        List<GuiGraphics.Call> recipe = draw(x0 + 8, y0 + 8);
        assertTrue(has(recipe, "fill", x0, y0, x0 + 16, y0 + 16, 0x80FFFFFF));
        assertTrue(recipe.stream().anyMatch(c -> c.name().equals("renderComponentTooltip")
                && ((List<Component>) c.args()[0]).get(0).getString().equals(ItemRegistries.AKM.get().m_5524_())));
        List<GuiGraphics.Call> tab = draw(x0 - 18, y0 + 8);
        assertTrue(has(tab, "fill", x0 - 26, y0, x0 - 10, y0 + 16, 0x80FFFFFF));
        assertTrue(tab.stream().anyMatch(c -> c.name().equals("renderComponentTooltip")
                && ((List<Component>) c.args()[0]).get(0).getString().equals("crafting_station.oldguns.gun_tab")));
        assertTrue(has(draw(x0 + 140, y0 + 4), "fill", x0 + 127, y0 - 5, x0 + 153, y0 + 13, 0x80FFFFFF));
    }
}
