// Stand-in for the host (Minecraft 1.20.1 / Forge): a HUD overlay.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.client.gui.*;

public interface IGuiOverlay {
    void render(GuiGraphics gg, float partialTick, int screenWidth, int screenHeight);
}
