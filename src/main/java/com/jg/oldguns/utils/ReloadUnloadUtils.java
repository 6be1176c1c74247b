package com.jg.oldguns.utils;

import net.minecraft.world.item.ItemStack;

/** Changes to the bullets of the held stack during reloads. */
public class ReloadUnloadUtils {
    public static void addBullet() {
        ItemStack stack = Utils.handStack();
        NBTUtils.setBullets(stack, NBTUtils.getBullets(stack) + 1);
    }
}
