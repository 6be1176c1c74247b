/*
 * Rebuilds the displayed AKM from its item model, the hammer part and, when the stack stores a
 * magazine path, the magazine item; the parts are added through the inherited addItem and
 * addSpecial.
 */
package com.jg.oldguns.client.model.toshowmodels;

import com.jg.oldguns.client.model.ToShowModModel;
import com.jg.oldguns.registries.ItemRegistries;
import com.jg.oldguns.utils.Constants;
import com.jg.oldguns.utils.NBTUtils;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class AkmModModel extends ToShowModModel
{
    public AkmModModel(BakedModel origin)
    {
        super(origin);
    }

    @Override
    public void rebuild(ItemStack stack, BlockState blockState, RandomSource random)
    {

        this.addItem(ItemRegistries.AKM.get(), blockState, random);
        // An empty magazine path leaves the magazine part out.
        if (!NBTUtils.getMagPath(stack).equals(""))
            addItem(ItemRegistries.AKMMAG.get(), blockState, random);

        addSpecial(Constants.AKMHAMMER, blockState, random);
    }
}
