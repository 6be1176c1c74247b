/*
 * Drives the AmmoClip reload animation tick by tick. start puts an AmmoClip in slot 0, ticks once
 * and keeps the handler's model, so each test begins with the clip held. reload fills slot 1 and
 * holds the reload key for one tick. untilEnd then ticks until the model's animation is null, or
 * for at most 1000 ticks, and returns how many ticks it ran. Round counts come from the clip's
 * NBT, and assertDrawn checks the clip's baked parts.
 */
package com.jg.oldguns.client.model.itemmodel.ammo;

import static org.junit.jupiter.api.Assertions.*;

import com.jg.oldguns.client.handler.ClientHandler;
import com.jg.oldguns.client.handler.handlers.ClientEventHandler;
import com.jg.oldguns.client.model.TestModel;
import com.jg.oldguns.registries.ItemRegistries;
import com.jg.oldguns.utils.NBTUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.Launcher;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AmmoClipModelTest {
    private Minecraft mc;
    private Inventory inv;
    private AmmoClipModel model;

    @BeforeEach
    void start() {
        mc = Launcher.launch();
        inv = mc.f_91074_.getInventory();
        inv.setItem(0, new ItemStack(ItemRegistries.AmmoClip.get()));
        mc.tick();
        // The cast fails unless the model for the held clip is an AmmoClipModel.
        model = (AmmoClipModel) ClientEventHandler.getClientHandler().getModel();
    }

    private void reload(Item bullet, int count) {
        // A count of 0 leaves slot 1 as ItemStack.EMPTY rather than a zero-sized stack.
        inv.setItem(1, count == 0 ? ItemStack.EMPTY : new ItemStack(bullet, count));
        pressReload();
    }

    private void pressReload() {
        KeyMapping key = Arrays.stream(mc.options.keyMappings).filter(k -> k.getName().equals("key.oldguns.reload")).findFirst().get();
        key.setDown(true);
        mc.tick();
        key.setDown(false);
    }

    private int untilEnd() {
        int ticks = 0;
        // The 1000-tick cap keeps a stuck animation from hanging the test. The halfway test also
        // checks the returned count against 50.
        while (!model.animationIsNull() && ticks < 1000) {
            mc.tick();
            ticks++;
        }
        return ticks;
    }

    private int bullets() {
        return NBTUtils.getBullets(inv.getItem(0));
    }

    /** Asserts that the held clip draws itself and one bullet part of the given prefix per round. */
    private void assertDrawn(String bulletPrefix, int rounds) {
        List<String> want = new ArrayList<>(List.of("ammo_clip"));
        // Bullet parts are numbered from 1, so 3 rounds with prefix ammo_clip_bullet_ give
        // special/ammo_clip_bullet_1 to special/ammo_clip_bullet_3.
        for (int i = 1; i <= rounds; i++) want.add("special/" + bulletPrefix + i);
        assertEquals(want, mc.m_91291_().getModel(inv.getItem(0), mc.level, mc.f_91074_, 0).m_213637_(null, null, RandomSource.create())
                .stream().map(q -> q.m_173410_().contents().name().getPath()).toList());
    }

    @Test
    void reloadEasesItsKeysAndLoadsABigBulletPerRepetition() {
        reload(ItemRegistries.BigBullet.get(), 3);
        mc.tick();
        mc.tick();
        // After the press tick and two more, the right-arm key is at progress 0.2 with cosine
        // easing. (1 - cos(0.2 pi)) / 2 is about 0.0955, so pos[0] is about 0.0344.
        float eased = (float) (1 - Math.cos(Math.PI * 0.2)) / 2;
        assertEquals(0.35999992f * eased, model.getPart("rightarmammoclip").getTransform().pos[0], 1e-5f);
        while (bullets() < 2) mc.tick();
        assertEquals(0.9199994f, model.getPart("leftarmtoshowbullet").getTransform().pos[0], 1e-5f);
        untilEnd();
        ItemStack clip = inv.getItem(0);
        assertEquals(3, bullets());
        assertTrue(inv.getItem(1).isEmpty());
        assertEquals("oldguns:big_bullet", NBTUtils.getBulletPath(clip));
        assertEquals("oldguns:special/ammo_clip_bullet_", NBTUtils.getExtraData(clip).getString("special_bullet_path"));
        assertDrawn("ammo_clip_bullet_", 3);
    }

    @Test
    void reloadLoadsAtMostEightAndNothingWithoutBulletsOrWhenFull() {
        // With no bullets in slot 1, the press starts no animation.
        reload(ItemRegistries.SmallBullet.get(), 0);
        assertTrue(model.animationIsNull());
        // Twenty bullets load only 8 and leave 12 in slot 1.
        reload(ItemRegistries.SmallBullet.get(), 20);
        untilEnd();
        assertEquals(8, bullets());
        assertEquals(12, inv.getItem(1).m_41613_());
        assertDrawn("small_bullet_clip_bullet_", 8);
        // A full clip starts no reload and leaves slot 1 at 12.
        reload(ItemRegistries.SmallBullet.get(), 12);
        assertTrue(model.animationIsNull());
        assertEquals(12, inv.getItem(1).m_41613_());
    }

    @Test
    void bulletsTakenAwayHalfwayQuitTheReloadWithOnlyTheRoundsTaken() {
        reload(ItemRegistries.SmallBullet.get(), 6);
        while (bullets() < 2) mc.tick();
        // Keeping the removed stack shows it lost only the 2 rounds already loaded (6 to 4), and
        // the reload then ends in under 50 ticks.
        ItemStack taken = inv.getItem(1);
        inv.setItem(1, ItemStack.EMPTY);
        assertTrue(untilEnd() < 50);
        assertEquals(2, bullets());
        assertEquals(4, taken.m_41613_());
        assertDrawn("small_bullet_clip_bullet_", 2);
    }

    @Test
    void reloadPressedDuringTheReloadChangesNothing() {
        reload(ItemRegistries.BigBullet.get(), 6);
        while (bullets() < 2) mc.tick();
        // A second press in the middle of the reload neither restarts nor stops it, so all 6
        // rounds load.
        pressReload();
        untilEnd();
        assertEquals(6, bullets());
        assertTrue(inv.getItem(1).isEmpty());
    }

    @Test
    void firstPersonRenderDrawsTheTestModelAsGunAndArmsAndTheArmModel() {
        mc.renderFrame();
        ClientHandler client = ClientEventHandler.getClientHandler();
        MultiBufferSource.BufferSource buffers = mc.renderBuffers().bufferSource();
        ResourceLocation skin = mc.f_91074_.m_108560_();
        // Vertices must reach testModelUltimate's type for TestModel.TEXTURE and the m_110473_
        // type for the m_108560_ texture. The first quad under m_110470_ of that texture must be
        // the special/arm model.
        assertFalse(buffers.getRecorded(client.testModelUltimate.m_103119_(TestModel.TEXTURE)).vertices.isEmpty());
        assertFalse(buffers.getRecorded(RenderType.m_110473_(skin)).vertices.isEmpty());
        assertEquals("oldguns:special/arm#inventory", buffers.getRecorded(RenderType.m_110470_(skin)).quads.get(0).m_173410_().contents().name().toString());
    }
}
