/*
 * Rebuilds the displayed Makarov from its item model plus hammer and slider special parts; the
 * stack is never read, so every Makarov shows the same parts whatever its NBT holds.
 */
package com.jg.oldguns.client.model.toshowmodels;

import com.jg.oldguns.client.model.ToShowModModel;
import com.jg.oldguns.registries.ItemRegistries;
import com.jg.oldguns.utils.Constants;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class MakarovModModel extends ToShowModModel
{
    public MakarovModModel(BakedModel origin)
    {
        super(origin);
    }

    @Override
    public void rebuild(ItemStack stack, BlockState blockState, RandomSource random)
    {
        this.addItem(ItemRegistries.MAKAROV.get(), blockState, random);
        // Both moving parts are added by their Constants keys.
        addSpecial(Constants.MAKAROVHAMMER, blockState, random);
        addSpecial(Constants.MAKAROVSLIDER, blockState, random);
    }
}
