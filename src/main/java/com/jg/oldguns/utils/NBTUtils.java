/*
 * Getters read through tag(), which falls back to a fresh empty compound when the stack has none,
 * so reading never adds a tag to the stack. Setters go through m_41784_ on the stack itself.
 */
package com.jg.oldguns.utils;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

/** Reads and writes the mod's data on a stack's tag, under the keys in Constants. */
public class NBTUtils {

    private static CompoundTag tag(ItemStack stack) {
        CompoundTag tag = stack.getTag();
        return tag == null ? new CompoundTag() : tag;
    }

    /**
     * Missing keys give CompoundTag defaults: an empty string here and in the path getters, 0 for
     * bullets, and a new, unattached empty compound for extra data.
     */
    public static String getId(ItemStack stack) {
        return tag(stack).getString(Constants.ID);
    }

    public static String getMagPath(ItemStack stack) {
        return tag(stack).getString(Constants.MAGPATH);
    }

    public static void setMagPath(ItemStack stack, String path) {
        stack.m_41784_().m_128359_(Constants.MAGPATH, path);
    }

    public static String getBulletPath(ItemStack stack) {
        return tag(stack).getString(Constants.BULLETPATH);
    }

    public static void setBulletPath(ItemStack stack, String path) {
        stack.m_41784_().m_128359_(Constants.BULLETPATH, path);
    }

    public static int getBullets(ItemStack stack) {
        return tag(stack).getInt(Constants.BULLETS);
    }

    public static void setBullets(ItemStack stack, int bullets) {
        stack.m_41784_().putInt(Constants.BULLETS, bullets);
    }

    public static CompoundTag getExtraData(ItemStack stack) {
        return tag(stack).getCompound(Constants.EXTRADATA);
    }

    public static void setExtraData(ItemStack stack, CompoundTag nbt) {
        stack.m_41784_().put(Constants.EXTRADATA, nbt);
    }
}
