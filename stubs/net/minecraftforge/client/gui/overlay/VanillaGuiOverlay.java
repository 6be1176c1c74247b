// Stand-in for the host (Minecraft 1.20.1 / Forge): vanilla HUD overlays.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.client.gui.*;

public enum VanillaGuiOverlay {
    CROSSHAIR("crosshair"), HOTBAR("hotbar");
    private final NamedGuiOverlay type;

    VanillaGuiOverlay(String id) { type = new NamedGuiOverlay((gg, partialTick, w, h) -> gg.calls.add(new GuiGraphics.Call(id))); }
    public NamedGuiOverlay type() { return type; }
}
