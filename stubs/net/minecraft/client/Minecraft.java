// Stand-in for the host (Minecraft 1.20.1 / Forge): the client.
package net.minecraft.client;

import com.mojang.blaze3d.platform.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.client.sounds.*;
import net.minecraft.world.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.gui.overlay.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;

public class Minecraft {
    private static Minecraft instance;
    public final Options options = new Options();
    public final Font font = new Font();
    public LocalPlayer f_91074_;
    public ClientLevel level;
    public Screen screen;
    public GuiGraphics lastGui;
    private final Window window = new Window(427, 240);
    private final SoundManager soundManager = new SoundManager();
    private final ModelManager modelManager = new ModelManager();
    private final ItemRenderer itemRenderer = new ItemRenderer(new ItemModelShaper(modelManager));
    private final EntityModelSet entityModels = new EntityModelSet();
    private final RenderBuffers renderBuffers = new RenderBuffers();

    public Minecraft() { instance = this; }
    public static Minecraft m_91087_() { return instance; }
    public SoundManager m_91106_() { return soundManager; }
    public ItemRenderer m_91291_() { return itemRenderer; }
    public ModelManager m_91304_() { return modelManager; }
    /**
     * Frame timing is fixed at 1 here, while Minecraft measures it from real time each frame.
     */
    public float m_91297_() { return 1f; }
    public float getPartialTick() { return 1f; }
    public Window getWindow() { return window; }
    public EntityModelSet getEntityModels() { return entityModels; }
    public RenderBuffers renderBuffers() { return renderBuffers; }

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(this, window.m_85445_(), window.m_85446_());
    }

    /**
     * Here the tick only posts the two tick events and drains the attack and use clicks, while
     * Minecraft's tick also runs the screen, level and player.
     */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        // The host's key handling takes the attack and use clicks (to swing, attack, mine or use).
        if (screen == null) for (KeyMapping key : new KeyMapping[] { options.keyAttack, options.keyUse }) while (key.consumeClick()) {}
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    public void renderFrame() {
        MultiBufferSource.BufferSource buffers = renderBuffers.bufferSource();
        if (f_91074_ != null) MinecraftForge.EVENT_BUS.post(new RenderHandEvent(InteractionHand.MAIN_HAND, new PoseStack(), buffers, 15728880, 1f));
        lastGui = new GuiGraphics(this, buffers);
        for (VanillaGuiOverlay o : VanillaGuiOverlay.values()) {
            NamedGuiOverlay overlay = o.type();
            // Only the Pre event is posted here, while Forge also posts RenderGuiOverlayEvent.Post
            // after each overlay.
            if (!MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Pre(window, lastGui, 1f, overlay))) {
                overlay.overlay().render(lastGui, 1f, window.m_85445_(), window.m_85446_());
            }
        }
        if (screen != null) screen.m_88315_(lastGui, -1, -1, 1f);
    }
}
