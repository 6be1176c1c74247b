/*
 * A first-person model that GunModelsHandler assigns to every gun item except the ammo clip. It
 * declares four named parts and one idle animation, and it has no kickback animation. Shooting
 * needs bullets, no cooldown and no playing animation. Reloading either swaps in a full magazine
 * or tops up loose rounds, and then refreshes the stack's baked model. render stacks breathing,
 * aim, shot and recoil, and the 'all' part onto the pose before drawing the held stack and its
 * muzzle flash. Most callbacks are empty.
 */
package com.jg.oldguns.client.model.itemmodel;

import com.jg.oldguns.OldGuns;
import com.jg.oldguns.client.animation.Animation;
import com.jg.oldguns.client.handler.ClientHandler;
import com.jg.oldguns.client.handler.handlers.EasingHandler;
import com.jg.oldguns.client.model.BakedModelHandler;
import com.jg.oldguns.client.model.player.JgHumanoidModel;
import com.jg.oldguns.items.JgGunItem;
import com.jg.oldguns.items.MagItem;
import com.jg.oldguns.network.ConsumeItemMessage;
import com.jg.oldguns.utils.InventoryUtils;
import com.jg.oldguns.utils.NBTUtils;
import com.jg.oldguns.utils.Utils;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/** The generic first-person model shared by every gun: draws the item model, reloads from its ReloadData. */
public class GunModel extends AbstractGunModel {
    /**
     * Set in initAnimations, which the JgModel constructor runs, so it exists before any other
     * method is called. It is returned for both look and mag-out requests.
     */
    Animation idle;

    public GunModel(ClientHandler client) {
        super(client);
    }

    @Override
    public void initParts() {
        // Rest offsets of the parts. 'aim' is blended in by render with the aim progress, 'all' is
        // applied at full strength last, and the other two are looked up by name outside this
        // class.
        addPart(new JgModelPart("all", 0f, 0f, 0f, 0f, 0f, 0f));
        addPart(new JgModelPart("aim", -0.56f, 0.12f, 0.1f, 0f, 0f, 0f));
        addPart(new JgModelPart("muzzle", 0f, 0.1f, -1f, 0f, 0f, 0f));
        addPart(new JgModelPart("recoilaccumulation", 0f, 0.02f, 0.12f, 0.06f, 0f, 0f));
    }

    @Override
    public void initAnimations() {
        idle = new Animation("Idle").end();
    }

    @Override
    public List<Animation> getAnimations() {
        return List.of(idle);
    }

    @Override
    public boolean canShoot(LocalPlayer player) {
        return enoughBullets() && !cooldown(player) && animationIsNull();
    }

    /**
     * Rounds in a full load: the magazine's own count when the ammo is a MagItem, otherwise the
     * loose-round amount from ReloadData.
     */
    private int capacity(JgGunItem.ReloadData data) {
        return data.getAmmo() instanceof MagItem mag ? mag.getAmmo() : data.getAmount();
    }

    @Override
    public boolean canReload(LocalPlayer player) {
        JgGunItem.ReloadData data = gun.getAmmo();
        // Reloading is allowed only below capacity and with at least one ammo item in the
        // inventory, where an index of -1 means none was found.
        return NBTUtils.getBullets(player.m_21205_()) < capacity(data)
                && InventoryUtils.getIndexForItem(player, data.getAmmo()) != -1;
    }

    @Override
    public void reload(LocalPlayer player) {
        JgGunItem.ReloadData data = gun.getAmmo();
        ItemStack stack = player.m_21205_();
        int bullets = NBTUtils.getBullets(stack);
        // Magazine path: consumes one magazine on the server, sets the bullets to that magazine's
        // full count whatever was loaded, and stores which magazine is in the gun.
        if (data.getAmmo() instanceof MagItem mag) {
            OldGuns.channel.sendToServer(new ConsumeItemMessage(new int[] { InventoryUtils.getIndexForItem(player, mag), 1 }));
            NBTUtils.setBullets(stack, mag.getAmmo());
            NBTUtils.setMagPath(stack, Utils.item(mag));
        } else {
            // Loose-round path: requests up to the missing count, so an amount of 30 with 22
            // loaded asks for 8.
            InventoryUtils.InvData inv = InventoryUtils.getTotalCountAndIndexForItem(player, data.getAmmo(), data.getAmount() - bullets);
            int[] pairs = inv.getData();
            // getData holds index and count pairs, and each pair becomes one consume message. A
            // trailing unpaired entry is skipped by the i + 1 bound.
            for (int i = 0; i + 1 < pairs.length; i += 2) {
                OldGuns.channel.sendToServer(new ConsumeItemMessage(new int[] { pairs[i], pairs[i + 1] }));
            }
            // Adds the total actually found, which may be less than requested: finding 5 of the 8
            // leaves 27 of 30.
            NBTUtils.setBullets(stack, bullets + inv.getTotal());
        }
        // Runs after the NBT changes, so BakedModelHandler works from the new bullet count and
        // magazine.
        BakedModelHandler.INSTANCE.update(stack);
    }

    @Override
    public void render(LocalPlayer player, ItemStack stack, MultiBufferSource buffer, MultiBufferSource.BufferSource impl, PoseStack matrix, int light) {
        matrix.m_85836_();
        // Each transform is applied on top of the ones before it, so aim is applied inside
        // breathing, recoil inside aim, and 'all' comes last before drawing.
        breath(matrix, 0.005f);
        lerpToTransform("aim", matrix, client.getAimHandler().getProgress(gun));
        shootAndRecoilTransformation(matrix, EasingHandler.INSTANCE.getEasing("easeInOutSine"));
        traslateRotate("all", matrix);
        ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();
        // Drawn with the model resolved for this stack, which for wrapped items goes through
        // GunModModelHandler's overrides and can give the stack its own model.
        itemRenderer.render(stack, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, false, matrix, buffer, light, OverlayTexture.f_118083_,
                itemRenderer.getModel(stack, player.m_9236_(), player, 0));
        // Drawn under the same pose as the gun, so the flash follows every transform above.
        muzzleFlash(matrix, impl);
        matrix.m_85849_();
    }

    @Override
    public Animation getLookAnimAnimation(LocalPlayer player) {
        return idle;
    }

    @Override
    public Animation getKickbackAnimAnimation(LocalPlayer player) {
        // No kickback animation for this model.
        return null;
    }

    @Override
    public Animation getMagOutAnimation(LocalPlayer player) {
        return idle;
    }

    @Override
    public JgHumanoidModel.ArmPose getArmPose(ItemStack stack) {
        return JgHumanoidModel.ArmPose.ITEM;
    }

    @Override
    public <T extends LivingEntity> void handleArmPose(JgHumanoidModel.ArmPose pose, ItemStack stack, JgHumanoidModel<T> model, HumanoidArm arm) {}

    @Override
    public void afterShoot(LocalPlayer player) {}

    @Override
    public void cooldownFinished(LocalPlayer player) {}

    @Override
    public void onAnimationStart(Animation anim) {}

    @Override
    public void onAnimationEnd(Animation anim) {}

    @Override
    public void onAnimationTick(Animation anim, float prevTick, float tick) {}

    @Override
    public void onSetModel(LocalPlayer player, ItemStack stack, String id) {}
}
