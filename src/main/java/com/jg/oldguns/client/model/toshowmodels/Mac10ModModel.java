/*
 * Rebuilds the displayed Mac10 from its item model and hammer part, then adds the magazine item
 * only when the stack stores a non-empty magazine path, using the inherited addItem and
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

public class Mac10ModModel extends ToShowModModel
{
    public Mac10ModModel(BakedModel origin)
    {
        super(origin);
    }

    @Override
    public void rebuild(ItemStack stack, BlockState blockState, RandomSource random)
    {
        addItem(ItemRegistries.MAC10.get(), blockState, random);
        addSpecial(Constants.MAC10HAMMER, blockState, random);

        // A stack without a stored magazine path shows the gun with no magazine.
        if (!NBTUtils.getMagPath(stack).equals(""))
            addItem(ItemRegistries.MAC10MAG.get(), blockState, random);
    }
}
