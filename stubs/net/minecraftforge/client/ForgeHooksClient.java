// Stand-in for the host (Minecraft 1.20.1 / Forge): client hooks.
package net.minecraftforge.client;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.world.item.*;

public class ForgeHooksClient {
    public static BakedModel handleCameraTransforms(PoseStack pose, BakedModel model, ItemDisplayContext context, boolean leftHand) {
        return model.applyTransform(context, pose, leftHand);
    }
}
