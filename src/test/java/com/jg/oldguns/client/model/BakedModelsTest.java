/*
 * Checks which baked parts each gun's item model yields and how TestModel divides its vertices.
 * hold puts an item in slot 0, ticks once and returns what m_21205_ gives. drawn asks that stack's
 * model for quads with null arguments and a fresh RandomSource, then maps each quad to the path of
 * its m_173410_ contents name. The order of the listed parts is part of every expectation.
 */
package com.jg.oldguns.client.model;

import static org.junit.jupiter.api.Assertions.*;

import com.jg.oldguns.registries.ItemRegistries;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.Launcher;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BakedModelsTest {
    Minecraft mc;

    @BeforeEach
    void start() {
        mc = Launcher.launch();
    }

    ItemStack hold(Item item) {
        mc.f_91074_.getInventory().setItem(0, new ItemStack(item));
        mc.tick();
        return mc.f_91074_.m_21205_();
    }

    List<String> drawn(ItemStack stack) {
        return mc.m_91291_().getModel(stack, mc.level, mc.f_91074_, 0).m_213637_(null, null, RandomSource.create())
                .stream().map(q -> q.m_173410_().contents().name().getPath()).toList();
    }

    /**
     * Converts each float array to its string form, so assertEquals compares vertex contents
     * rather than array identity.
     */
    static List<String> vertices(BufferBuilder b) {
        return b.vertices.stream().map(Arrays::toString).toList();
    }

    @Test
    void akmDrawsItsMagazineOnceReloaded() {
        ItemStack akm = hold(ItemRegistries.AKM.get());
        assertEquals(List.of("akm", "special/akm_hammer"), drawn(akm));
        mc.f_91074_.getInventory().setItem(1, new ItemStack(ItemRegistries.AKMMAG.get()));
        // orElseThrow fails the test if no mapping has that name. The reload key is set down and
        // never released here.
        Arrays.stream(mc.options.keyMappings).filter(k -> k.getName().equals("key.oldguns.reload")).findFirst().orElseThrow().setDown(true);
        mc.tick();
        // Once loaded, the magazine part is listed between the body and the hammer.
        assertEquals(List.of("akm", "akm_mag", "special/akm_hammer"), drawn(akm));
    }

    @Test
    void mac10AndMakarovDrawTheirParts() {
        assertEquals(List.of("mac10", "special/mac10_hammer"), drawn(hold(ItemRegistries.MAC10.get())));
        assertEquals(List.of("makarov", "special/makarov_hammer", "special/makarov_slider"), drawn(hold(ItemRegistries.MAKAROV.get())));
    }

    @Test
    void freshStacksInTheHotbarEachDrawTheirOwnItemsModel() {
        mc.f_91074_.getInventory().setItem(1, new ItemStack(ItemRegistries.MAC10.get()));
        mc.f_91074_.getInventory().setItem(2, new ItemStack(ItemRegistries.AKM.get()));
        assertEquals(List.of("mac10", "special/mac10_hammer"), drawn(mc.f_91074_.getInventory().getItem(1)));
        assertEquals(List.of("akm", "special/akm_hammer"), drawn(mc.f_91074_.getInventory().getItem(2)));
    }

    @Test
    void testModelSendsTheArmsToTheArmsConsumer() {
        TestModel model = new TestModel(mc.getEntityModels().bakeLayer(TestModel.LAYER_LOCATION));
        BufferBuilder all = new BufferBuilder(), gun = new BufferBuilder(), arms = new BufferBuilder();
        // Both renders get the same light value and colour arguments, so their vertices can be
        // compared one to one.
        model.m_7695_(new PoseStack(), all, 15728880, 0, 1, 1, 1, 1);
        model.renderToBufferWithArms(new PoseStack(), gun, arms, 15728880, 0, 1, 1, 1, 1);
        // The arms consumer receives 32 vertices (4 * 8).
        assertEquals(4 * 8, arms.vertices.size());
        List<String> both = new ArrayList<>(vertices(gun));
        both.addAll(vertices(arms));
        // Gun vertices followed by arm vertices must equal, in order, the single-buffer render.
        // Splitting the output therefore only routes vertices and changes none of them.
        assertEquals(vertices(all), both);
    }
}
