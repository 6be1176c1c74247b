package com.jg.oldguns.client.model.player;

import net.minecraft.world.entity.LivingEntity;

/** The player's arms model type that gun models pose. */
public class JgHumanoidModel<T extends LivingEntity> {

    public enum ArmPose {
        EMPTY, ITEM
    }
}
