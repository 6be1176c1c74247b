// Stand-in for the host (Minecraft 1.20.1 / Forge): something drawn on a screen.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;

public interface Renderable {
    void render(GuiGraphics gg, int mouseX, int mouseY, float partialTick);
}
