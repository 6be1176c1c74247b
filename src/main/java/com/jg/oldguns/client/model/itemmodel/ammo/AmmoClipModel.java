/*
 * Drives the first-person model for an eight-round ammo clip. canReload counts the missing rounds
 * and the matching bullets in the inventory, sizes the repeating RELOAD animation to that count
 * and sends the chosen bullet to the server; reload then plays it. At each repeat point of that
 * loop, onAnimationTick consumes one bullet item and adds one round, and it stops early when no
 * bullet is found. Rendering poses a shared client model through the test AnimationState at an
 * accumulated time and draws the gun and the arms in separate passes, then draws an arm item moved
 * by the reload parts. canShoot always returns false, so the inherited tryToShoot never shoots.
 */
package com.jg.oldguns.client.model.itemmodel.ammo;

import com.jg.oldguns.OldGuns;
import com.jg.oldguns.client.animation.Animation;
import com.jg.oldguns.client.animation.RepetitiveAnimation;
import com.jg.oldguns.client.handler.ClientHandler;
import com.jg.oldguns.client.model.BakedModelHandler;
import com.jg.oldguns.client.model.TestModel;
import com.jg.oldguns.client.model.animations.TestModelUltimateAnimations;
import com.jg.oldguns.client.model.itemmodel.AbstractGunModel;
import com.jg.oldguns.client.model.itemmodel.JgModelPart;
import com.jg.oldguns.client.model.player.JgHumanoidModel;
import com.jg.oldguns.network.ConsumeItemMessage;
import com.jg.oldguns.network.SetBulletPathMessage;
import com.jg.oldguns.network.UpdateExtraDataMessage;
import com.jg.oldguns.registries.ItemRegistries;
import com.jg.oldguns.utils.Constants;
import com.jg.oldguns.utils.InventoryUtils;
import com.jg.oldguns.utils.LogUtils;
import com.jg.oldguns.utils.NBTUtils;
import com.jg.oldguns.utils.ReloadUnloadUtils;
import com.jg.oldguns.utils.Utils;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.registries.ForgeRegistries;

public class AmmoClipModel extends AbstractGunModel {

    /**
     * Created in initAnimations and returned by getAnimations; they stay null until initAnimations
     * runs.
     */
    Animation LOOK;
    RepetitiveAnimation RELOAD;
    Animation UNLOAD;
    /**
     * Started by getKickbackAnimAnimation and stopped by canShoot; render passes it to animate
     * together with time.
     */
    public final AnimationState test = new AnimationState();
    /**
     * Grows by the client's per-frame value on every render call and goes back to zero in
     * canShoot; getTime truncates it for starting the test state.
     */
    public float time = 0;

    public AmmoClipModel(ClientHandler client) {
        super(client);
    }

    @Override
    public JgHumanoidModel.ArmPose getArmPose(ItemStack stack) {
        return JgHumanoidModel.ArmPose.ITEM;
    }

    @Override
    public <T extends LivingEntity> void handleArmPose(JgHumanoidModel.ArmPose pose, ItemStack stack, JgHumanoidModel<T> model, HumanoidArm arm) {

    }

    @Override
    public boolean canReload(LocalPlayer player) {
        // Clip capacity, matching the eight bullet parts in initParts. Example: with 5 loaded,
        // toReload is 3; with 8 or more it is zero or negative, and the method returns false
        // before looking at the inventory.
        int maxBullets = 8;
        int bullets = NBTUtils.getBullets(player.m_21205_());
        int toReload = maxBullets - bullets;
        if(toReload <= 0) return false;

        // Either bullet type is accepted, and the first match decides which bullet the whole
        // reload uses.
        ItemStack firstOcurrence = InventoryUtils.getFirstItemOcurrence(player, ItemRegistries.BigBullet.get(), ItemRegistries.SmallBullet.get());
        InventoryUtils.InvData data = InventoryUtils.getTotalCountAndIndexForItem(player, firstOcurrence.m_41720_(), toReload);
        if (data.getTotal() > 0) {
            // Cycles are one less than the count, and onAnimationTick passes getCycles() + 1 back,
            // so a total of 3 gives setCycles(2) and a repeat count of 3. reload builds RELOAD
            // after this check, so the count must already be set.
            RELOAD.setCycles(data.getTotal() - 1);
            Item bullet = firstOcurrence.m_41720_();
            // onAnimationTick reads the bullet path back from the held stack to pick which item to
            // consume on each repeat.
            OldGuns.channel.sendToServer(new SetBulletPathMessage(Utils.item(bullet)));
            CompoundTag nbt = NBTUtils.getExtraData(Utils.handStack());
            String specialBulletPath = "";
            // Each bullet type maps to its own special bullet path, which is written into the held
            // stack's extra data and sent to the server as the whole tag.
            if(bullet == ItemRegistries.SmallBullet.get()) specialBulletPath = Constants.SMALL_AMMO_CLIP_BULLET;
            else if(bullet == ItemRegistries.BigBullet.get()) specialBulletPath = Constants.BIG_AMMO_CLIP_BULLET;
            nbt.m_128359_("special_bullet_path", specialBulletPath);
            OldGuns.channel.sendToServer(new UpdateExtraDataMessage(nbt));
            return true;
        }
        return false;
    }

    @Override
    public void reload(LocalPlayer player) {
        RELOAD.build();
        animator.setAnimation(RELOAD);
        animator.play();
    }

    @Override
    public Animation getLookAnimAnimation(LocalPlayer player) {
        return LOOK;
    }

    private int getTime() {
        // The cast truncates, so 2.9 becomes 2.
        return (int) time;
    }

    @Override
    public Animation getKickbackAnimAnimation(LocalPlayer player) {
        // Starts the test state at the truncated time and returns no Animation, so callers receive
        // null.
        test.m_216977_(getTime());
        LogUtils.log("AmmoClipModel", "TestStart: " + getTime());
        return null;
    }

    @Override
    public Animation getMagOutAnimation(LocalPlayer player) {
        return UNLOAD;
    }

    @Override
    public boolean canShoot(LocalPlayer player) {
        // Stops the test state and clears time. Returning false makes the inherited tryToShoot
        // return before shooting or taking a bullet.
        test.m_216973_();
        time = 0;
        LogUtils.log("AmmoClipModel", "TestStop: " + getTime());

        return false;
    }

    @Override
    public void cooldownFinished(LocalPlayer player) {

    }

    @Override
    public void afterShoot(LocalPlayer player) {

    }

    @Override
    public void initParts() {
        // Parts with non-zero values place the whole model, the clip and the arms at rest; the
        // all-zero parts start at the origin and move only through the RELOAD keyframes.
        addPart(new JgModelPart("all", -0.13999999f,-1.0199994f ,-0.65999967f ,0.0f ,0.0f ,0.0f));
        addPart(new JgModelPart("ammoclip", 0.92399913f,-0.9019995f ,-1.6999987f ,0.06981317f ,0.034906585f ,0.0f));
        // Eight bullet parts, one for each round of the capacity used in canReload.
        addPart(new JgModelPart("bullet_1", 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f));
        addPart(new JgModelPart("bullet_2", 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f));
        addPart(new JgModelPart("bullet_3", 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f));
        addPart(new JgModelPart("bullet_4", 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f));
        addPart(new JgModelPart("bullet_5", 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f));
        addPart(new JgModelPart("bullet_6", 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f));
        addPart(new JgModelPart("bullet_7", 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f));
        addPart(new JgModelPart("bullet_8", 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f));
        addPart(new JgModelPart("leftarm", -1.3199991f,-0.17999999f ,0.35999998f ,0.0f ,-1.2217312f ,0.0f));
        addPart(new JgModelPart("leftarmtoshowbullet", 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f));
        addPart(new JgModelPart("rightarm", 0.040000014f,-0.23999998f ,-0.1399999f ,-0.52359873f ,0.17453296f ,0.6981318f));
        addPart(new JgModelPart("rightarmammoclip", 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f));
        addPart(new JgModelPart("rightarmpump", 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f));
        addPart(new JgModelPart("toshowbullet", -0.18f,-1.0199994f ,-1.0199994f ,0.0f ,0.0f ,0.0f));

    }

    @Override
    public void initAnimations() {
        LOOK = new Animation("Look")
                .end();
        // Every part animated here has all-zero keyframes at tick 0 and tick 65, so it starts and
        // ends at rest. In between, rightarmammoclip swings in by tick 10, leftarmtoshowbullet
        // moves out at 20 and back in by 45, and rightarmpump dips at 30. The keyframes at 20 and
        // 55 pass an extra true flag.
        RELOAD = (RepetitiveAnimation) new RepetitiveAnimation("Reload")
                .translate(getPart("rightarmammoclip"), 0, "easeInOutSine", 0f, 0f, 0f)
                .rotate(getPart("rightarmammoclip"), 0, "easeInOutSine", 0f, 0f, 0f)
                .translate(getPart("leftarmtoshowbullet"), 0, "easeInOutSine", 0f, 0f, 0f)
                .rotate(getPart("leftarmtoshowbullet"), 0, "easeInOutSine", 0f, 0f, 0f)
                .translate(getPart("rightarmpump"), 0, "easeInOutSine", 0f, 0f, 0f)
                .translate(getPart("rightarmammoclip"), 10, "easeInOutSine", 0.35999992f,0.0f , 0.13999999f)
                .rotate(getPart("rightarmammoclip"), 10, "easeInOutSine", 0.0f,0.41887897f , 0.0f)
                .translate(getPart("leftarmtoshowbullet"), 10, "easeInOutSine", 0f, 0f, 0f)
                .rotate(getPart("leftarmtoshowbullet"), 10, "easeInOutSine", 0f, 0f, 0f)
                .translate(getPart("rightarmpump"), 10, "easeInOutSine", 0f, 0f, 0f)
                .translate(getPart("rightarmammoclip"), 20, "easeInOutSine", 0.34559998f,0.0f , 0.13440001f, true)
                .rotate(getPart("rightarmammoclip"), 20, "easeInOutSine", 0.0f,0.40212387f , 0.0f, true)
                .translate(getPart("leftarmtoshowbullet"), 20, "easeInOutSine", 0.9199994f,0.11999997f , -0.6399997f, true)
                .rotate(getPart("leftarmtoshowbullet"), 20, "easeInOutSine", 0, 0, 0, true)
                .translate(getPart("rightarmpump"), 20, "easeInOutSine", 0f, 0f, 0f, true)
                .translate(getPart("leftarmtoshowbullet"), 25, "easeInOutSine", 0.9199994f,0.11999997f , -0.6399997f)
                .translate(getPart("rightarmpump"), 26, "easeInOutSine", 0f, 0f, 0f)
                .translate(getPart("rightarmammoclip"), 30, "easeInOutSine", 0.34559998f,0.0f , 0.13440001f)
                .rotate(getPart("rightarmammoclip"), 30, "easeInOutSine", 0.0f,0.40212387f , 0.0f)
                .translate(getPart("leftarmtoshowbullet"), 30, "easeInOutBack", 0.9199994f,0.05999998f , -0.6399997f)
                .translate(getPart("rightarmpump"), 30, "easeInOutSine", 0f, -0.02f, 0f)
                .translate(getPart("rightarmammoclip"), 35, "easeInOutSine", 0.34559998f,0.0f , 0.13440001f)
                .rotate(getPart("rightarmammoclip"), 35, "easeInOutSine", 0.0f,0.40212387f , 0.0f)
                .translate(getPart("leftarmtoshowbullet"), 35, "easeInOutBack", 0.9199994f,0.05999998f , -0.6399997f)
                .translate(getPart("rightarmpump"), 35, "easeInOutSine", 0f, 0f, 0f)
                .translate(getPart("rightarmammoclip"), 45, "easeInOutSine", 0.34559998f,0.0f , 0.13440001f)
                .rotate(getPart("rightarmammoclip"), 45, "easeInOutSine", 0.0f,0.40212387f , 0.0f)
                .translate(getPart("leftarmtoshowbullet"), 45, "easeInOutSine", 0.33999997f,0.019999985f , 0.019999985f)
                .rotate(getPart("leftarmtoshowbullet"), 45, "easeInOutSine", 0, 0, 0)
                .translate(getPart("rightarmammoclip"), 55, "easeInOutSine", 0.34559998f,0.0f , 0.13440001f, true)
                .rotate(getPart("rightarmammoclip"), 55, "easeInOutSine", 0.0f,0.40212387f , 0.0f, true)
                .translate(getPart("leftarmtoshowbullet"), 55, "easeInOutSine", 0.33999997f,0.019999985f , 0.019999985f, true)
                .rotate(getPart("leftarmtoshowbullet"), 55, "easeInOutSine", 0, 0, 0, true)
                .translate(getPart("rightarmpump"), 55, "easeInOutSine", 0f, 0f, 0f, true)
                .translate(getPart("rightarmammoclip"), 65, "easeInOutSine", 0f, 0f, 0f)
                .rotate(getPart("rightarmammoclip"), 65, "easeInOutSine", 0f, 0f, 0f)
                .translate(getPart("leftarmtoshowbullet"), 65, "easeInOutSine", 0f, 0f, 0f)
                .rotate(getPart("leftarmtoshowbullet"), 65, "easeInOutSine", 0f, 0f, 0f)
                .translate(getPart("rightarmpump"), 65, "easeInOutSine", 0f, 0f, 0f)


                .end();
        UNLOAD = new Animation("Unload");
    }

    @Override
    public void render(LocalPlayer player, ItemStack stack, MultiBufferSource buffer, MultiBufferSource.BufferSource impl, PoseStack matrix, int light) {
        if(test.m_216984_()) {
            LogUtils.log("AmmoClipModel", "Time: " + test.m_216981_());
        } else {
            test.m_216981_();
        }
        // Advances once per rendered frame, so this model's animation follows the frame rate
        // rather than the animator's ticks.
        time += Minecraft.m_91087_().m_91297_();
        // Runs on every frame before animate applies animation2 with the test state at the
        // accumulated time.
        client.testModelUltimate.root.m_171331_().forEach(ModelPart::m_233569_);
        client.testModelUltimate.animate(test, TestModelUltimateAnimations.animation2, time);

        matrix.m_85836_();

        VertexConsumer vertexconsumer = ItemRenderer.m_115222_(buffer, client.testModelUltimate.m_103119_(TestModel.TEXTURE), false, stack.m_41790_());
        // Flips the X and Y axes before the "all" part positions the model.
        matrix.m_85841_(-1.0F, -1.0F, 1.0F);
        traslateRotate("all", matrix);
        // The first pass draws only the gun with the model's own texture, and the second draws
        // only the arms from the player's skin. Each pass sets its flags just before drawing,
        // which leaves the gun hidden afterwards until the next frame sets it again.
        client.testModelUltimate.gun.f_104207_ = true;
        client.testModelUltimate.LeftArm.f_104207_ = false;
        client.testModelUltimate.RightArm.f_104207_ = false;
        client.testModelUltimate.m_7695_(matrix, vertexconsumer, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        VertexConsumer armsVertexConsumer = buffer.m_6299_(RenderType.m_110473_(player.m_108560_()));
        client.testModelUltimate.LeftArm.f_104207_ = true;
        client.testModelUltimate.RightArm.f_104207_ = true;
        client.testModelUltimate.gun.f_104207_ = false;
        client.testModelUltimate.m_7695_(matrix, armsVertexConsumer, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);

        matrix.m_85849_();

        // Right hand arm with the ammoclip
        matrix.m_85836_();
        // The reload offsets are pushed before the rightarm rest placement, so they act in the
        // outer frame around it.
        traslateRotate("rightarmpump", matrix);
        traslateRotate("rightarmammoclip", matrix);
        traslateRotate("rightarm", matrix);
        ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();
        // The arm is drawn as a baked item model with the first-person right-hand camera
        // transforms applied.
        BakedModel model = Minecraft.m_91087_().m_91304_().m_119422_(new ModelResourceLocation(new ResourceLocation("oldguns:special/arm"), "inventory"));
        model = ForgeHooksClient.handleCameraTransforms(matrix, model, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, false);
        // Shifts by half a unit on each axis so that the item model, built in 0 to 1 space, is
        // centred on the current origin.
        matrix.m_252880_(-0.5F, -0.5F, -0.5F);
        VertexConsumer arm = buffer.m_6299_(RenderType.m_110470_(player.m_108560_()));
        itemRenderer.m_115189_(model, stack, light, OverlayTexture.f_118083_, matrix, arm);
        matrix.m_85849_();
    }

    @Override
    public void onAnimationEnd(Animation anim) {
        // Refreshes the baked model of the held stack whenever any animation finishes, so it
        // reflects the bullet count reached.
        BakedModelHandler.INSTANCE.update(Utils.handStack());
        LogUtils.log("AmmoClipModel", "End");
    }

    @Override
    public void onAnimationStart(Animation anim) {

    }

    @Override
    public void onAnimationTick(Animation anim, float prevTick, float tick) {
        if(anim == RELOAD) {
            // Fires at the repeat points of the reload loop, with the loop count taken as
            // getCycles() + 1 to undo the minus one set in canReload.
            if(isRepTick(20, 30, tick, 45, RELOAD.getCycles() + 1)) {
                // The stored bullet path names the item to look for; an index of -1 is handled as
                // none found.
                int index = InventoryUtils.getIndexForItem(Minecraft.m_91087_().f_91074_, ForgeRegistries.ITEMS.getValue(new ResourceLocation(NBTUtils.getBulletPath(Utils.handStack()))));
                if (index != -1) {
                    // Asks the server to take one item from that slot, adds one round on the
                    // client and refreshes the baked model so the clip shows it.
                    OldGuns.channel.sendToServer(new ConsumeItemMessage(new int[]{index, 1}));
                    ReloadUnloadUtils.addBullet();
                    BakedModelHandler.INSTANCE.update(Utils.handStack());
                } else {
                    // Stops the reload early; the rounds already added stay.
                    quitAnimation();
                }
            }
        }
    }

    @Override
    public List<Animation> getAnimations() {
        // Builds a new list on each call. List.of throws on a null element, so initAnimations must
        // have run first.
        return List.of(LOOK, RELOAD, UNLOAD);
    }

    @Override
    public void onSetModel(LocalPlayer player, ItemStack stack, String stackId) {}

}
