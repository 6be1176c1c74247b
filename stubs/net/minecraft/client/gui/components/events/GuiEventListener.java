// Stand-in for the host (Minecraft 1.20.1 / Forge): a receiver of mouse events.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
    default boolean mouseClicked(double x, double y, int button) { return false; }
    default boolean mouseReleased(double x, double y, int button) { return false; }
    default boolean m_7979_(double x, double y, int button, double dragX, double dragY) { return false; }
    default boolean m_6050_(double x, double y, double delta) { return false; }
    default void m_94757_(double x, double y) {}
    default boolean isMouseOver(double x, double y) { return false; }
}
