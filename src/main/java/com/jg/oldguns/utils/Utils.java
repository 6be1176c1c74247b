/*
 * Mixed helpers: registry id strings, array concatenation, a point-in-rectangle test for mouse
 * hits, and the client player's held stack. The last one works only where the client Minecraft
 * class is present.
 */
package com.jg.oldguns.utils;

import java.util.Arrays;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/** Small helpers shared by the mod. */
public class Utils {
    public static final Random random = new Random();

    public static String item(Item item) {
        return ForgeRegistries.ITEMS.getKey(item).toString();
    }

    public static int[] mixIntArrays(int[] a, int[] b) {
        int[] mixed = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, mixed, a.length, b.length);
        return mixed;
    }

    public static boolean collides(double x, double y, double w, double h, double mouseX, double mouseY) {
        // Left and top edges count as inside, right and bottom edges do not: with x 10 and w 16,
        // mouseX 10 hits and 26 misses.
        return mouseX >= x && mouseX < x + w && mouseY >= y && mouseY < y + h;
    }

    public static ItemStack handStack() {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        return player == null ? ItemStack.EMPTY : player.m_21205_();
    }
}
