// Stand-in for the host (Minecraft 1.20.1 / Forge): a HUD overlay with its id.
package net.minecraftforge.client.gui.overlay;

public record NamedGuiOverlay(IGuiOverlay overlay) {}
