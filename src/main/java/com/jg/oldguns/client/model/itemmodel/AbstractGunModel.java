package com.jg.oldguns.client.model.itemmodel;

import com.jg.oldguns.client.animation.Animation;
import com.jg.oldguns.client.animation.Easing;
import com.jg.oldguns.client.handler.ClientHandler;
import com.jg.oldguns.client.handler.handlers.EasingHandler;
import com.jg.oldguns.client.model.player.JgHumanoidModel;
import com.jg.oldguns.client.render.RenderHelper;
import com.jg.oldguns.items.JgGunItem;
import com.jg.oldguns.items.MagItem;
import com.jg.oldguns.utils.Color;
import com.jg.oldguns.utils.MathUtils;
import com.jg.oldguns.utils.NBTUtils;
import com.jg.oldguns.utils.Utils;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Base for first-person gun models. It adds shooting, reloading, recoil and HUD logic on top of
 * JgModel, and reads state from the client handlers, keyed by the gun item set through setGun.
 */
public abstract class AbstractGunModel extends JgModel {

    /**
     * Is the oldguns item associated to the model.
     */
    protected JgGunItem gun;

    /**
     * Random horizontal direction (1 or -1) used by the firing animation.
     */
    protected int xDirection;

    public AbstractGunModel(ClientHandler client) {
        super(client);
    }

    /**
     * Handle the {@link JgHumanoidModel JgHumanoidModel} arms pose depending on the animations state and the type of model.
     *
     * @param pose {@link JgHumanoidModel.ArmPose ArmPose} of the player that will be handled.
     * @param stack {@link ItemStack ItemStack} the stack of the item.
     * @param model {@code JgHumanoidModel} that will be modified.
     * @param arm {@link HumanoidArm HumanoidArm} the side that will be handled.
     * @param <T> {@link LivingEntity LivingEntity} the entity whose model will be handled.
     */
    public abstract <T extends LivingEntity> void handleArmPose(JgHumanoidModel.ArmPose pose, ItemStack stack, JgHumanoidModel<T> model, HumanoidArm arm);

    /**
     * Get the {@link JgHumanoidModel.ArmPose ArmPose} for the arms.
     *
     * @param stack {@link ItemStack ItemStack} the stack used as key.
     * @return {@link JgHumanoidModel.ArmPose ArmPose} the pose to use.
     */
    public abstract JgHumanoidModel.ArmPose getArmPose(ItemStack stack);

    /**
     * Get the eased shooting progress of the gun of the stack.
     *
     * @param stack {@link ItemStack ItemStack} the gun stack to check.
     * @param anchor {@code float} the point of the progress where the in easing switches to the out easing.
     * @param inEasing {@code String} the name of the easing used before the anchor.
     * @param outEasing {@code String} the name of the easing used after the anchor.
     * @return {@code float} relative value to animate.
     */
    public float getShootProgress(ItemStack stack, float anchor, String inEasing, String outEasing) {
        Easing in = EasingHandler.INSTANCE.getEasing(inEasing);
        Easing out = EasingHandler.INSTANCE.getEasing(outEasing);
        // p counts down from 1 as the shoot handler's progress rises. While p is at or below
        // anchor, the in easing gets p rescaled to 0..1 by the anchor.
        float p = 1 - client.getShootHandler().getProgress(stack.m_41720_());
        if(p > anchor) {
            // Past the anchor, the out easing takes the raw progress instead of p. For example,
            // with anchor 0.25, progress 0.9 gives p 0.1 and in.get(0.4), while progress 0.5 gives
            // p 0.5 and out.get(0.5).
            p = client.getShootHandler().getProgress(stack.m_41720_());
            return out.get(p);
        }
        // anchor has to be above zero. With anchor 0 and p 0 this divides 0 by 0 and passes NaN to
        // the easing.
        return in.get(p / anchor);
    }

    /**
     * To know if the player can reload the gun.
     *
     * @param player {@link LocalPlayer LocalPlayer} the player that uses the gun.
     * @return {@code boolean} true if the gun can be reloaded.
     */
    public abstract boolean canReload(LocalPlayer player);

    /**
     * Does the procedure to reload.
     *
     * @param player {@link LocalPlayer LocalPlayer} the player that uses the gun.
     */
    public abstract void reload(LocalPlayer player);

    /**
     * Starts the reload if the player can reload and no animation is playing.
     *
     * @param player {@link LocalPlayer LocalPlayer} the player that uses the gun.
     */
    public void tryToReload(LocalPlayer player) {
        // A running animation is checked first, so canReload and its side effects run only when
        // a reload can start.
        Animation anim = animator.getAnimation();
        if(anim == null && canReload(player)) reload(player);
    }

    /**
     * Get the {@link Animation Animation} to play when the looking animation.
     *
     * @param player {@link LocalPlayer LocalPlayer} the player that uses the gun.
     * @return {@link Animation Animation} the animation to be played.
     */
    public abstract Animation getLookAnimAnimation(LocalPlayer player);

    /**
     * Get the {@link Animation Animation} to play for the kickback.
     *
     * @param player {@link LocalPlayer LocalPlayer} the player that uses the gun.
     * @return {@link Animation Animation} the animation to be played.
     */
    public abstract Animation getKickbackAnimAnimation(LocalPlayer player);

    /**
     * The {@link Animation Animation} for the unload.
     *
     * @param player {@link LocalPlayer LocalPlayer} the player that uses the gun.
     * @return {@link Animation Animation} the animation to be played.
     */
    public abstract Animation getMagOutAnimation(LocalPlayer player);

    /**
     * Method used to consume items for reload or unload the gun.
     *
     * @param gunpowder {@code int} the gunpowder value.
     * @param bullets {@code int} the bullets value.
     * @param isShotgun {@code boolean} if the stack is a shotgun.
     */
    public void consumeItems(int gunpowder, int bullets, boolean isShotgun) {}

    /**
     * To know if the player can shoot.
     *
     * @param player {@link LocalPlayer LocalPlayer} the player which the gun will render.
     */
    public abstract boolean canShoot(LocalPlayer player);

    /**
     * The tasks that the gun has to make after the shoot.
     *
     * @param player {@link LocalPlayer LocalPlayer} the player which the gun will render.
     */
    public abstract void afterShoot(LocalPlayer player);

    /**
     * Apply the breathing transformation into a {@link PoseStack PoseStack}.
     *
     * @param matrix {@link PoseStack PoseStack} the translation data.
     * @param scalar scalar to modify the amplitude of the breathing.
     */
    public void breath(PoseStack matrix, float scalar) {
        // Taking the sine of the breathing progress keeps the vertical offset between -scalar and
        // +scalar.
        float bp = client.getBreathingHandler().getProgress(null);
        matrix.m_85837_(0, Math.sin(bp) * scalar, 0);
    }

    /**
     * Does the muzzle flash with extra transformation from the 'muzzle' group.
     *
     * @param matrix {@link PoseStack PoseStack} the translation data.
     * @param impl {@link MultiBufferSource.BufferSource MultiBufferSource.BufferSource} the buffer that will modify the model.
     */
    public void muzzleFlash(PoseStack matrix, MultiBufferSource.BufferSource impl) {
        if (client.muzzle.canMuzzleFlash(gun)) {
            // The push and pop keep the muzzle offset from leaking into later transforms.
            matrix.m_85836_();
            traslate("muzzle", matrix);
            RenderHelper.renderMuzzleFlash(matrix, impl, Minecraft.m_91087_().getPartialTick());
            matrix.m_85849_();
            // Called only on frames where the flash was drawn.
            client.muzzle.frame(gun);
        }
    }

    /**
     * Apply transformation of the gun when is shooting an recoiling.
     *
     * @param matrix {@link PoseStack PoseStack} the translation data.
     * @param easing {@link Easing Easing} to get the transform of the recoiling.
     */
    public void shootAndRecoilTransformation(PoseStack matrix, Easing easing) {
        float p = client.getRecoilsHandler().getProgress(gun);
        float aiming = 1;
        // Any aim progress above zero cuts recoil to 40%. For example, an eased progress of 0.5
        // lerps the recoilaccumulation transform by 0.2 instead of 0.5.
        if(client.getAimHandler().getProgress(gun) > 0) aiming = 0.4F;
        p = easing.get(p);
        lerpToTransform("recoilaccumulation", matrix, p * aiming);
    }

    /**
     * Get the gun item model.
     *
     * @return {@link JgGunItem JgGunItem} gun item associated to the model.
     */
    public JgGunItem getGun() {
        return gun;
    }

    /**
     * To set the oldguns item that is associated to the model.
     *
     * @param gun {@link JgGunItem JgGunItem} gun item to set.
     */
    public AbstractGunModel setGun(JgGunItem gun) {
        // Returns this so the call can be chained after construction.
        this.gun = gun;
        return this;
    }

    /**
     * Ticks the animator.
     */
    @Override
    public void tick() {
        animator.tick();
    }

    /**
     * Shoots through the client shoot handler and takes one bullet from the held gun.
     *
     * @param player {@link LocalPlayer LocalPlayer} the player who will do this logic.
     */
    public void tryToShoot(LocalPlayer player) {
        // The order matters: the shot goes out first, then the bullet count drops, and afterShoot
        // sees the reduced count.
        if(!canShoot(player)) return;
        client.getShootHandler().shoot(player, gun);
        // Set the xDirection delta
        xDirection = Utils.random.nextBoolean() ? 1 : -1;
        // Bullets are read from and written to the hand stack, not to gun. The count is clamped,
        // so an empty gun stays at 0.
        NBTUtils.setBullets(Utils.handStack(), Math.max(0, NBTUtils.getBullets(Utils.handStack()) - 1));
        afterShoot(player);
    }

    /**
     * Render the ammo counter and the cooldown bar next to the hotbar.
     *
     * @param e the overlay event.
     * @param player the player holding the gun.
     * @param font the font to draw the ammo counter.
     */
    public void renderOverlayPre(RenderGuiOverlayEvent.Pre e, LocalPlayer player, Font font) {
        // Draws only in the pre event of the hotbar overlay; every other overlay is ignored.
        if(e.getOverlay().overlay() == VanillaGuiOverlay.HOTBAR.type().overlay()) {
            String magPath = NBTUtils.getMagPath(player.m_21205_());
            MagItem mag = null;
            // With no mag path the mag stays null and the counter shows a maximum of 0. An item
            // registered under the path must be a MagItem, or the cast fails.
            if(!magPath.equals("")) mag = (MagItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation(magPath));
            int ammo = NBTUtils.getBullets(player.m_21205_());
            int maxAmmo = mag == null ? 0 : mag.getAmmo();
            // The counter sits at one fifth of the screen width, 40 pixels above the bottom, in
            // white (16777215 is 0xFFFFFF).
            e.getGuiGraphics().m_280488_(font, String.valueOf(ammo) + "/" + String.valueOf(maxAmmo), (e.getWindow().m_85445_() / 5), e.getWindow().m_85446_() - 40, 16777215);

            int max = 20;
            // The width is interpolated between 20 and 0 by the cooldown percent, using the
            // partial tick for smooth motion.
            float width = MathUtils.lerp(max, 0, client.getCooldownsHandler().getCooldownPercent(gun, Minecraft.m_91087_().getPartialTick()));
            // First a 20 by 10 grey background is drawn 54 pixels above the bottom, then the dark
            // fill over it. The fill width is truncated to whole pixels.
            RenderHelper.rect(e.getGuiGraphics(), e.getWindow().m_85445_() / 5, e.getWindow().m_85446_() - 54, max, 10, Color.rgba(80, 80, 80, 255));
            RenderHelper.rect(e.getGuiGraphics(), e.getWindow().m_85445_() / 5, e.getWindow().m_85446_() - 54, (int) width, 10, Color.rgba(20, 20, 20, 255));
        }
    }

    /**
     * To know if the gun can be aimed.
     *
     * @param player the player holding the gun.
     * @return {@code boolean} true if no animation is playing.
     */
    public boolean canAim(LocalPlayer player) {
        // Aiming is blocked while any animation plays, reload included.
        return animator.getAnimation() == null;
    }

    /**
     * To know if the held gun has bullets loaded.
     *
     * @return {@code boolean} returns true if the held gun has more than zero bullets.
     */
    public boolean enoughBullets() {
        // Checks the hand stack, not the gun field.
        return NBTUtils.getBullets(Utils.handStack()) > 0;
    }

    /**
     * If the gun model has finished the cooldown.
     *
     * @param player {@link LocalPlayer LocalPlayer} the player which the gun will render.
     */
    public abstract void cooldownFinished(LocalPlayer player);

    /**
     * To know if the animation that runs on the model is null.
     *
     * @return {@code boolean} return true if the animation is null.
     */
    public boolean animationIsNull() {
        return animator.getAnimation() == null;
    }

    /**
     * Get if the gun is on cooldown.
     *
     * @param player {@link LocalPlayer LocalPlayer} the player which the gun will render.
     * @return {@code boolean} return true if the gun is on cooldown.
     */
    public boolean cooldown(LocalPlayer player) {
        // The player is not used; the cooldown is tracked per gun item.
        return client.getCooldownsHandler().isOnCooldown(gun);
    }

}
