// Stand-in for the host (Minecraft 1.20.1 / Forge): a screen.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.components.events.*;
import net.minecraft.network.chat.*;

public abstract class Screen implements GuiEventListener {
    public final List<Renderable> renderables = new ArrayList<>();
    public int width;
    public int height;
    protected Font f_96547_;
    private final List<GuiEventListener> children = new ArrayList<>();
    private GuiEventListener focused;
    private boolean dragging;

    /**
     * The title is dropped here, while Minecraft's Screen keeps it for getTitle.
     */
    protected Screen(Component title) {}

    public void init(Minecraft minecraft, int width, int height) {
        this.f_96547_ = minecraft.font;
        this.width = width;
        this.height = height;
        renderables.clear();
        children.clear();
        m_7856_();
    }

    protected void m_7856_() {}

    public void m_88315_(GuiGraphics gg, int mouseX, int mouseY, float partialTick) {
        for (Renderable r : renderables) r.render(gg, mouseX, mouseY, partialTick);
    }

    protected <T extends GuiEventListener & Renderable> T m_142416_(T widget) {
        renderables.add(widget);
        children.add(widget);
        return widget;
    }

    public List<? extends GuiEventListener> children() { return children; }

    private GuiEventListener childAt(double x, double y) {
        for (GuiEventListener c : children) {
            if (c.isMouseOver(x, y)) return c;
        }
        return null;
    }

    public boolean mouseClicked(double x, double y, int button) {
        for (GuiEventListener c : children) {
            if (c.mouseClicked(x, y, button)) {
                focused = c;
                // Here a click with any other button clears dragging, while Minecraft sets
                // dragging only for the left button and otherwise leaves it unchanged.
                dragging = button == 0;
                return true;
            }
        }
        return false;
    }

    public boolean mouseReleased(double x, double y, int button) {
        dragging = false;
        GuiEventListener c = childAt(x, y);
        return c != null && c.mouseReleased(x, y, button);
    }

    public boolean m_7979_(double x, double y, int button, double dragX, double dragY) {
        return focused != null && dragging && button == 0 && focused.m_7979_(x, y, button, dragX, dragY);
    }

    public boolean m_6050_(double x, double y, double delta) {
        GuiEventListener c = childAt(x, y);
        return c != null && c.m_6050_(x, y, delta);
    }

    public void m_94757_(double x, double y) { for (GuiEventListener c : children) c.m_94757_(x, y); }
}
