/*
 * Drives client-side gun handling through a client from Launcher.launch. Each test loads a gun,
 * holds or presses keys, advances ticks or frames, and then checks several results: ShootMessage
 * send counts, cooldown, recoil and aim progress, muzzle-flash vertices and the draw calls of the
 * last GUI. hold() must run before any attack so that the gun has rounds. Within one test, shots()
 * counts up across guns, so the Colt's expected totals continue from the AKM's.
 */
package com.jg.oldguns.client.handler.handlers;

import static org.junit.jupiter.api.Assertions.*;

import com.jg.oldguns.OldGuns;
import com.jg.oldguns.client.handler.ClientHandler;
import com.jg.oldguns.client.render.RenderTypes;
import com.jg.oldguns.config.Config;
import com.jg.oldguns.items.JgGunItem;
import com.jg.oldguns.network.ShootMessage;
import com.jg.oldguns.registries.ItemRegistries;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.Arrays;
import java.util.List;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ClientHandlersTest {
    private Minecraft mc;

    @BeforeEach
    void start() {
        // Each test works on the Minecraft returned by its own Launcher.launch call.
        mc = Launcher.launch();
    }

    /**
     * Puts the gun in slot 0 and the ammo in slot 1, then holds the key named key.oldguns.reload
     * for one tick. get() throws NoSuchElementException if no mapping has that name. The cast
     * needs gun to be a JgGunItem.
     */
    private JgGunItem hold(RegistryObject<Item> gun, RegistryObject<Item> mag) {
        mc.f_91074_.getInventory().setItem(0, new ItemStack(gun.get()));
        mc.f_91074_.getInventory().setItem(1, new ItemStack(mag.get()));
        press(Arrays.stream(mc.options.keyMappings).filter(k -> k.getName().equals("key.oldguns.reload")).findFirst().get());
        return (JgGunItem) gun.get();
    }

    /**
     * Holds the key down for exactly one tick and then releases it, so handlers see a single press
     * rather than a held key.
     */
    private void press(KeyMapping key) {
        key.setDown(true);
        mc.tick();
        key.setDown(false);
    }

    private void ticks(int n) {
        for (int i = 0; i < n; i++) mc.tick();
    }

    /**
     * A running total of ShootMessage sends, so assertions compare against cumulative counts.
     */
    private int shots() {
        return OldGuns.channel.getSentCount(ShootMessage.class);
    }

    /**
     * Gives 0 when nothing was recorded under MUZZLE_FLASH. The flash test takes the difference
     * before and after each frame, so only growth per frame matters.
     */
    private int flashVertices() {
        BufferBuilder b = mc.renderBuffers().bufferSource().getRecorded(RenderTypes.MUZZLE_FLASH);
        return b == null ? 0 : b.vertices.size();
    }

    /**
     * Width of each fill call is its third argument minus its first; a fill from 10 to 30 gives
     * 20. The list keeps the order of the calls.
     */
    private List<Integer> fillWidths() {
        return mc.lastGui.calls.stream().filter(c -> c.name().equals("fill")).map(c -> (int) c.args()[2] - (int) c.args()[0]).toList();
    }

    @Test
    void attackFiresAsShootTimeAllowsWhenAutoAndOncePerPressOtherwise() {
        JgGunItem akm = hold(ItemRegistries.AKM, ItemRegistries.AKMMAG);
        CooldownsHandler cooldowns = ClientEventHandler.getClientHandler().getCooldownsHandler();
        mc.options.keyAttack.setDown(true);
        // Holding attack for 2 * cooldown + 1 ticks gives 3 shots when the gun fires on the first
        // tick and again after each full cooldown. With a cooldown of 5, the 11 ticks fire at 0, 5
        // and 10.
        ticks(2 * akm.getShootCooldown() + 1);
        assertEquals(3, shots());
        assertTrue(cooldowns.isOnCooldown(akm));
        mc.options.keyAttack.setDown(false);
        // After release, one more cooldown's worth of ticks clears the cooldown.
        ticks(akm.getShootCooldown());
        assertFalse(cooldowns.isOnCooldown(akm));

        JgGunItem colt = hold(ItemRegistries.COLT1911, ItemRegistries.COLT1911MAG);
        mc.options.keyAttack.setDown(true);
        // The Colt adds only one shot (3 to 4) over the same held span, and only a fresh press
        // adds another (5).
        ticks(2 * colt.getShootCooldown() + 1);
        assertEquals(4, shots());
        mc.options.keyAttack.setDown(false);
        press(mc.options.keyAttack);
        assertEquals(5, shots());
    }

    @Test
    void withNoGunInHandAttackClicksStayForTheHost() {
        mc.f_91074_.getInventory().setItem(0, new ItemStack(ItemRegistries.SteelIngot.get()));
        mc.tick();
        mc.options.keyAttack.setDown(true);
        // Posts only the START client tick event. consumeClick returning true shows that the mod
        // left the attack click unconsumed when no gun is held.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        assertTrue(mc.options.keyAttack.consumeClick());
    }

    @Test
    void firstShotOfAGunHeavierThanOneKicksFully() {
        JgGunItem winchester = hold(ItemRegistries.WINCHESTERMODEL1894, ItemRegistries.BigBullet);
        // Precondition for the rule under test: recoil weight must exceed 1.
        assertTrue(winchester.getRecoilWeight() > 1);
        press(mc.options.keyAttack);
        assertEquals(1, ClientEventHandler.getClientHandler().getRecoilsHandler().getProgress(winchester));
    }

    @Test
    void shotFlashesForItsFramesAndHudShowsAmmoAndCooldownUntilGunPutAway() {
        JgGunItem akm = hold(ItemRegistries.AKM, ItemRegistries.AKMMAG);
        press(mc.options.keyAttack);
        int frames = Config.CLIENT.akmMuzzleFlashFrames.get();
        // Runs one frame past the configured count. Frames 0 to frames-1 each add 4 flash vertices
        // and the last adds none; with 3 frames, frames 0-2 add 4 and frame 3 adds 0.
        for (int f = 0; f <= frames; f++) {
            int before = flashVertices();
            mc.renderFrame();
            assertEquals(f < frames ? 4 : 0, flashVertices() - before, "frame " + f);
        }
        // One shot from the 30-round AKMMAG leaves 29 of 30.
        assertTrue(mc.lastGui.calls.stream().anyMatch(c -> c.name().equals("drawString") && c.args()[0].equals("29/30")));
        assertEquals(20, fillWidths().get(0));
        // The second bar stays shorter than the full width of 20 until the cooldown ticks pass,
        // after which both bars are 20.
        assertTrue(fillWidths().get(1) < 20);
        ticks(akm.getShootCooldown());
        mc.renderFrame();
        assertEquals(List.of(20, 20), fillWidths());

        // Emptying slot 0 and ticking clears the held model, and the GUI then records only the
        // crosshair and hotbar calls.
        mc.f_91074_.getInventory().setItem(0, ItemStack.EMPTY);
        mc.tick();
        mc.renderFrame();
        assertNull(ClientEventHandler.getClientHandler().getModel());
        assertEquals(List.of("crosshair", "hotbar"), mc.lastGui.calls.stream().map(c -> c.name()).toList());
    }

    @Test
    void holdingUseAimsFullyAndCutsTheRecoilTransform() {
        JgGunItem akm = hold(ItemRegistries.AKM, ItemRegistries.AKMMAG);
        ClientHandler client = ClientEventHandler.getClientHandler();
        mc.options.keyUse.setDown(true);
        // Ten ticks of holding use bring aim progress to 1, and ten ticks after release bring it
        // back to 0.
        ticks(10);
        assertEquals(1, client.getAimHandler().getProgress(akm));
        press(mc.options.keyAttack);
        PoseStack pose = new PoseStack();
        // The lambda returns its argument unchanged, so only the aim and recoil logic changes the
        // pose.
        client.getModel().shootAndRecoilTransformation(pose, t -> t);
        // full is the z rest position of the recoilaccumulation part, scaled by the current recoil
        // progress.
        float full = client.getModel().getPart("recoilaccumulation").getRest().pos[2] * client.getRecoilsHandler().getProgress(akm);
        assertTrue(full > 0);
        // Fully aimed, the z translation of the top pose is 40% of full; for example, a full of
        // 0.5 gives 0.2.
        assertEquals(0.4f * full, pose.m_85850_().pose().m32(), 1e-5f);
        mc.options.keyUse.setDown(false);
        ticks(10);
        assertEquals(0, client.getAimHandler().getProgress(akm));
    }
}
