/*
 * Rebuilds the displayed ammo clip from the clip item plus one special part per loaded bullet,
 * with the bullet data read from the stack's NBT. Bullet parts are drawn only for bullet paths
 * containing big or small. Any exception is printed instead of thrown, so parts added before it
 * stay in the model.
 */
package com.jg.oldguns.client.model.toshowmodels;

import com.jg.oldguns.client.model.ToShowModModel;
import com.jg.oldguns.registries.ItemRegistries;
import com.jg.oldguns.utils.LogUtils;
import com.jg.oldguns.utils.NBTUtils;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class AmmoClipModModel extends ToShowModModel
{
    public AmmoClipModModel(BakedModel origin)
    {
        super(origin);
    }

    @Override
    public void rebuild(ItemStack stack, BlockState blockState, RandomSource random)
    {
        try
        {
            LogUtils.log("AmmoClipModel", "rebuilding bullets: " + NBTUtils.getBullets(stack));
            this.addItem(ItemRegistries.AmmoClip.get(), blockState, random);
            if (NBTUtils.getBulletPath(stack).contains("big") || NBTUtils.getBulletPath(stack).contains("small"))
            {
                // The prefix that canReload stored for the loaded bullet type.
                String specialBulletPath = NBTUtils.getExtraData(stack).getString("special_bullet_path");
                // Adds parts 1 up to the bullet count, capped at 8: with 3 bullets it adds the
                // stored prefix followed by 1, 2 and 3, with 12 it stops at 8, and with 0 it adds
                // none.
                for (int i = 1; i < NBTUtils.getBullets(stack) + 1 && i <= 8; i++)
                {
                    LogUtils.log("AmmoClipModel", "adding bullet");

                    this.addSpecial(specialBulletPath + i, blockState, random);
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }
}
