/*
 * Mac10 gun item. It binds to the mac10 and mac10Mag server config entries, plays MAC10_SHOOT when
 * firing, keeps the inherited automatic mode, and adds a credit line through m_7373_. Its
 * constructor names Item.Properties in full, which is the same nested type the other guns use as
 * Properties.
 */
package com.jg.oldguns.items.guns;

import com.jg.oldguns.config.Config;
import com.jg.oldguns.items.JgGunItem;
import com.jg.oldguns.registries.ItemRegistries;
import com.jg.oldguns.registries.SoundRegistries;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class Mac10 extends JgGunItem {

    public Mac10() {
        super(new Item.Properties().m_41487_(1));
    }

    @Override
    public Config.GunProperties getGunProperties() {
        return Config.SERVER.mac10;
    }

    @Override
    public Config.MagProperties getMagProperties() {
        return Config.SERVER.mac10Mag;
    }

    @Override
    public SoundEvent getSound() {
        return SoundRegistries.MAC10_SHOOT.get();
    }

    @Override
    public ReloadData getAmmo() {
        // The one-argument constructor sets amount to 1, so this is one MAC10MAG item.
        return new ReloadData(ItemRegistries.MAC10MAG.get());
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        // The superclass call comes first, so the credit text is appended after any inherited
        // tooltip entries.
        super.m_7373_(stack, level, tooltip, flag);
        tooltip.add(Component.m_237115_("Model made by Kestrel42"));
    }
}
