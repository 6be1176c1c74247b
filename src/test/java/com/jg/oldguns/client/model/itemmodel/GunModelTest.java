/*
 * Checks reloading, shooting and hit marking from end to end. reload puts a gun in slot 0 and ammo
 * in slot 1 and holds the reload key for one tick, target adds a LivingEntity at (x, 0, z) to
 * Launcher.serverLevel, and one attack press fires. Damage is checked against the gun's damage
 * minus its range reduction times a distance factor. Hits are checked through the HITMARKER sound,
 * the vertices under RenderTypes.HITMARKER and the channel's send counts. Tests that need a
 * straight ray first set the gun's innacuracy config to 0.
 */
package com.jg.oldguns.client.model.itemmodel;

import static org.junit.jupiter.api.Assertions.*;

import com.jg.oldguns.OldGuns;
import com.jg.oldguns.client.handler.handlers.ClientEventHandler;
import com.jg.oldguns.client.render.RenderTypes;
import com.jg.oldguns.config.Config;
import com.jg.oldguns.items.JgGunItem;
import com.jg.oldguns.network.HitMarkerMessage;
import com.jg.oldguns.network.ShootMessage;
import com.jg.oldguns.registries.ItemRegistries;
import com.jg.oldguns.registries.SoundRegistries;
import com.jg.oldguns.utils.NBTUtils;
import java.util.Arrays;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.Launcher;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GunModelTest {
    private Minecraft mc;
    private Inventory inv;

    @BeforeEach
    void start() {
        mc = Launcher.launch();
        inv = mc.f_91074_.getInventory();
    }

    private JgGunItem reload(Item gun, ItemStack ammo) {
        inv.setItem(0, new ItemStack(gun));
        inv.setItem(1, ammo);
        press(Arrays.stream(mc.options.keyMappings).filter(k -> k.getName().equals("key.oldguns.reload")).findFirst().get());
        return (JgGunItem) gun;
    }

    private void press(KeyMapping key) {
        key.setDown(true);
        mc.tick();
        key.setDown(false);
    }

    private LivingEntity target(double x, double z) {
        // Targets start at 20 health, which every damage assertion subtracts from.
        LivingEntity target = new LivingEntity(Launcher.serverLevel) {};
        target.setPos(x, 0, z);
        Launcher.serverLevel.addFreshEntity(target);
        return target;
    }

    private boolean hitmarkerPlayed() {
        // Checks every sound played so far, so once it is true it stays true for the rest of the
        // test.
        return mc.m_91106_().played.stream().anyMatch(s -> s.getLocation().equals(SoundRegistries.HITMARKER.get().getLocation()));
    }

    /**
     * Renders a frame on each call and gives 0 when nothing was recorded under HITMARKER.
     */
    private int hitmarkerVertices() {
        mc.renderFrame();
        var b = mc.renderBuffers().bufferSource().getRecorded(RenderTypes.HITMARKER);
        return b == null ? 0 : b.vertices.size();
    }

    @Test
    void akmReloadsFromItsMagazineAndShotHitsTargetAhead() {
        JgGunItem akm = reload(ItemRegistries.AKM.get(), new ItemStack(ItemRegistries.AKMMAG.get()));
        ItemStack held = inv.getItem(0);
        // The full AKMMAG loads 30 rounds, leaves slot 1 and is recorded as the magazine path.
        assertEquals(30, NBTUtils.getBullets(held));
        assertTrue(inv.getItem(1).isEmpty());
        assertEquals("oldguns:akm_mag", NBTUtils.getMagPath(held));

        LivingEntity target = target(0, 10);
        press(mc.options.keyAttack);
        // Expected health is 20 minus damage reduced by range reduction times 9.7. For example,
        // damage 6 and reduction 0.1 give 20 - 5.03 = 14.97.
        assertEquals(20 - (akm.getDamage() - akm.getRangeDamageReduction() * 9.7f), target.getHealth(), 0.01f);
        assertTrue(hitmarkerPlayed());
        assertEquals(29, NBTUtils.getBullets(held));
        assertEquals(4, hitmarkerVertices());
        // The hitmarker quad is still drawn after 20 more ticks.
        for (int i = 0; i < 20; i++) mc.tick();
        assertEquals(4, hitmarkerVertices());
    }

    @Test
    void shotgunCastsARayPerBulletOfAShot() {
        Config.SERVER.ithacaModel37.innacuracy.set(0.0);
        JgGunItem ithaca = reload(ItemRegistries.ITHACAMODEL37.get(), new ItemStack(ItemRegistries.ShotgunBullet.get(), 6));
        LivingEntity target = target(0, 2);
        press(mc.options.keyAttack);
        float perRay = ithaca.getDamage() - ithaca.getRangeDamageReduction() * 1.7f;
        // Every pellet hits, each dealing damage minus reduction times 1.7. For example, 8 pellets
        // of 2.0 with reduction 0.1 remove 8 * 1.83 = 14.64.
        assertEquals(20 - ithaca.getBulletsPerShoot() * perRay, target.getHealth(), 0.01f);
    }

    @Test
    void emptyGunSendsNoShotAndLooseRoundsReloadWhatIsThere() {
        inv.setItem(0, new ItemStack(ItemRegistries.KAR98K.get()));
        // The Kar98k was placed without a reload, so attack sends no ShootMessage.
        press(mc.options.keyAttack);
        assertEquals(0, OldGuns.channel.getSentCount(ShootMessage.class));

        // Three loose rounds all load and empty slot 1, so a partial load is accepted.
        reload(ItemRegistries.KAR98K.get(), new ItemStack(ItemRegistries.BigBullet.get(), 3));
        assertEquals(3, NBTUtils.getBullets(inv.getItem(0)));
        assertTrue(inv.getItem(1).isEmpty());
    }

    @Test
    void missesAndTargetsBeyondRangeAreNotHitNorMarked() {
        Config.SERVER.akm.innacuracy.set(0.0);
        JgGunItem akm = reload(ItemRegistries.AKM.get(), new ItemStack(ItemRegistries.AKMMAG.get()));
        // far stands 2 blocks past range straight ahead and beside stands 3 to the side. With zero
        // innacuracy neither is hit, though one ShootMessage is still sent.
        LivingEntity far = target(0, akm.getRange() + 2);
        LivingEntity beside = target(3, 10);
        press(mc.options.keyAttack);
        assertEquals(1, OldGuns.channel.getSentCount(ShootMessage.class));
        assertEquals(20, far.getHealth());
        assertEquals(20, beside.getHealth());
        assertEquals(0, OldGuns.channel.getSentCount(HitMarkerMessage.class));
        assertFalse(hitmarkerPlayed());
        assertFalse(ClientEventHandler.getClientHandler().getHitmarker().isShowing());
        assertEquals(0, hitmarkerVertices());
    }
}
