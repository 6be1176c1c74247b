/*
 * Akm gun item. It binds the gun to the akm and akmMag server config entries, plays the GALILSHOOT
 * registry sound when firing, and reloads with one AKMMAG item. It keeps the inherited automatic
 * mode and extends m_7373_ to add a credit line to the tooltip list.
 */
package com.jg.oldguns.items.guns;

import com.jg.oldguns.config.Config;
import com.jg.oldguns.items.JgGunItem;
import com.jg.oldguns.registries.ItemRegistries;
import com.jg.oldguns.registries.SoundRegistries;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class Akm extends JgGunItem {

    public Akm() {
        super(new Properties().m_41487_(1));
    }

    @Override
    public Config.GunProperties getGunProperties() {
        return Config.SERVER.akm;
    }

    @Override
    public Config.MagProperties getMagProperties() {
        return Config.SERVER.akmMag;
    }

    @Override
    public SoundEvent getSound() {
        return SoundRegistries.GALILSHOOT.get();
    }

    @Override
    public ReloadData getAmmo() {
        // A new ReloadData is built on each call, so callers may change it through its setters
        // without affecting later calls.
        return new ReloadData(ItemRegistries.AKMMAG.get(), 1);
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        // The superclass runs first, so its entries come before the appended credit text.
        super.m_7373_(stack, level, tooltip, flag);
        tooltip.add(Component.m_237115_("Model made by Kestrel42"));
    }
}
