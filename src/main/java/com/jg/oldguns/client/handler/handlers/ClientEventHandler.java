/*
 * Runs the client side of guns from game-bus events. At the start of each client tick it picks a
 * model when the held item or hotbar slot changes, sets aiming from the use key and ticks all
 * handlers. With a model in hand it also drains attack clicks, ticks the model and asks it to
 * shoot or reload. While a model is current it takes over hand rendering, and the HUD pass draws
 * the model's overlays and a centred hit marker.
 */
package com.jg.oldguns.client.handler.handlers;

import com.jg.oldguns.client.handler.ClientHandler;
import com.jg.oldguns.client.helper.InitHelper;
import com.jg.oldguns.client.model.itemmodel.AbstractGunModel;
import com.jg.oldguns.client.render.RenderHelper;
import com.jg.oldguns.client.render.RenderTypes;
import com.jg.oldguns.items.JgGunItem;
import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/** Game-bus listeners driving the client: ticks, input, first-person render and HUD. */
public class ClientEventHandler {
    public static final KeyMapping RELOAD = new KeyMapping("key.oldguns.reload", InputConstants.KEY_R, "key.categories.oldguns");
    /**
     * Created by setup, and every listener assumes setup has already run.
     */
    private static ClientHandler client;
    /**
     * Together with lastSlot, holds the last seen held item and slot. A change in either one
     * triggers a new model pick.
     */
    private static Item lastItem;
    private static int lastSlot;

    public static void setup() {
        client = new ClientHandler();
        // Cleared so the first tick after setup always counts as a change and picks a model.
        lastItem = null;
        // Registers the class, so only its static @SubscribeEvent methods are wired.
        MinecraftForge.EVENT_BUS.register(ClientEventHandler.class);
        client.muzzle.registerGuns();
    }

    public static ClientHandler getClientHandler() {
        return client;
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent e) {
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        // Runs once per tick, in the START phase only, and only once a player exists.
        if (e.phase != TickEvent.Phase.START || player == null) return;
        ItemStack stack = player.m_21205_();
        if (stack.m_41720_() != lastItem || player.getInventory().selected != lastSlot) {
            lastItem = stack.m_41720_();
            lastSlot = player.getInventory().selected;
            // Gun items go through InitHelper.initCurrentStack. Any other item picks its model
            // directly.
            if (lastItem instanceof JgGunItem) InitHelper.initCurrentStack();
            else client.pickModel(stack);
        }
        AbstractGunModel model = client.getModel();
        // Recomputed every tick, so releasing the use key or losing the model ends aiming.
        client.getAimHandler().setAiming(model != null && mc.options.keyUse.isDown() && model.canAim(player));
        client.tick(player);
        boolean clicked = false, reload = false;
        while (RELOAD.consumeClick()) reload = true;
        // Attack clicks are taken only with a gun in hand; otherwise the host's key handling,
        // which runs after this START phase, takes them to attack and mine.
        if (model == null) return;
        while (mc.options.keyAttack.consumeClick()) clicked = true;
        // The model ticks only while held, and after all the handlers.
        model.tick();
        // Automatic guns fire every tick while attack is held. Other guns need a fresh click this
        // tick, so holding the key does not repeat shots.
        if (model.getGun().isAuto() ? mc.options.keyAttack.isDown() : clicked) model.tryToShoot(player);
        // Within one tick, a shot is tried before a reload.
        if (reload) model.tryToReload(player);
    }

    @SubscribeEvent
    public static void onRenderHand(RenderHandEvent e) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        AbstractGunModel model = client.getModel();
        if (model == null || player == null) return;
        // Cancels the vanilla render of both hands while a model is current. Only the main hand
        // event draws the model.
        e.setCanceled(true);
        if (e.getHand() == InteractionHand.MAIN_HAND) {
            model.render(player, player.m_21205_(), e.getMultiBufferSource(), Minecraft.m_91087_().renderBuffers().bufferSource(),
                    e.getPoseStack(), e.getPackedLight());
        }
    }

    @SubscribeEvent
    public static void onRenderOverlay(RenderGuiOverlayEvent.Pre e) {
        Minecraft mc = Minecraft.m_91087_();
        AbstractGunModel model = client.getModel();
        if (model != null && mc.f_91074_ != null) model.renderOverlayPre(e, mc.f_91074_, mc.font);
        // The marker is tied to the hotbar overlay so it is drawn once per frame, not once per
        // overlay.
        if (client.getHitmarker().isShowing() && e.getOverlay().overlay() == VanillaGuiOverlay.HOTBAR.type().overlay()) {
            GuiGraphics gg = e.getGuiGraphics();
            // The quad reaches 5 units to each side of half of each window value, so it is 10 by
            // 10 around that point.
            float x = e.getWindow().m_85445_() / 2f, y = e.getWindow().m_85446_() / 2f;
            RenderHelper.quad(gg.bufferSource().m_6299_(RenderTypes.HITMARKER), gg.pose().m_85850_().pose(), x - 5, y - 5, x + 5, y + 5);
        }
    }
}
