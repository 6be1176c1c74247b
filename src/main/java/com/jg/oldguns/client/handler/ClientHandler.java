/*
 * Owns one of each client handler and the model of the held item. Every handler is built with this
 * instance so it can reach the others through it. pickModel swaps the model by item, and tick
 * advances every handler once per call in a fixed order.
 */
package com.jg.oldguns.client.handler;

import com.jg.oldguns.client.handler.handlers.AimHandler;
import com.jg.oldguns.client.handler.handlers.BreathingHandler;
import com.jg.oldguns.client.handler.handlers.CooldownsHandler;
import com.jg.oldguns.client.handler.handlers.GunModelsHandler;
import com.jg.oldguns.client.handler.handlers.HitmarkerHandler;
import com.jg.oldguns.client.handler.handlers.MuzzleFlashHandler;
import com.jg.oldguns.client.handler.handlers.RecoilsHandler;
import com.jg.oldguns.client.handler.handlers.ShootHandler;
import com.jg.oldguns.client.model.TestModelUltimate;
import com.jg.oldguns.client.model.itemmodel.AbstractGunModel;
import com.jg.oldguns.utils.NBTUtils;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.ItemStack;

/** The client's handlers and the model of the held item. */
public class ClientHandler {
    /**
     * Public and mutable, unlike the other handlers, which are private and final behind getters.
     */
    public MuzzleFlashHandler muzzle = new MuzzleFlashHandler(this);
    /**
     * Set by OldGuns.addLayers when layers bake, and null before that.
     */
    public TestModelUltimate testModelUltimate;
    private final ShootHandler shoot = new ShootHandler(this);
    private final AimHandler aim = new AimHandler(this);
    private final RecoilsHandler recoils = new RecoilsHandler(this);
    private final BreathingHandler breathing = new BreathingHandler(this);
    private final CooldownsHandler cooldowns = new CooldownsHandler(this);
    private final HitmarkerHandler hitmarker = new HitmarkerHandler(this);
    /**
     * Null while the held item has no model, so callers check for null before using it.
     */
    private AbstractGunModel model;

    public ShootHandler getShootHandler() {
        return shoot;
    }

    public AimHandler getAimHandler() {
        return aim;
    }

    public RecoilsHandler getRecoilsHandler() {
        return recoils;
    }

    public BreathingHandler getBreathingHandler() {
        return breathing;
    }

    public CooldownsHandler getCooldownsHandler() {
        return cooldowns;
    }

    public HitmarkerHandler getHitmarker() {
        return hitmarker;
    }

    public AbstractGunModel getModel() {
        return model;
    }

    /** Makes the stack's model current (null for items without one), quitting the old one's animation. */
    public AbstractGunModel pickModel(ItemStack stack) {
        // Ends the outgoing model's animation before switching, so nothing keeps running after the
        // player changes item.
        if (model != null) model.quitAnimation();
        // Looked up by the stack's item, so all stacks of one item share one model instance.
        model = GunModelsHandler.getModels().get(stack.m_41720_());
        // Only a model that was found is told about the player, the stack and its id.
        if (model != null) model.onSetModel(Minecraft.m_91087_().f_91074_, stack, NBTUtils.getId(stack));
        return model;
    }

    public void tick(LocalPlayer player) {
        // Runs in this fixed order on every call, so each handler advances after the ones listed
        // before it.
        for (AbstractHandler h : List.of(shoot, aim, recoils, breathing, cooldowns, hitmarker, muzzle)) h.tick(player);
    }
}
