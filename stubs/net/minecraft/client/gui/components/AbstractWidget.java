// Stand-in for the host (Minecraft 1.20.1 / Forge): a widget.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.events.*;
import net.minecraft.network.chat.*;

public abstract class AbstractWidget implements Renderable, GuiEventListener {
    protected int f_93618_;
    protected int f_93619_;
    protected boolean f_93622_;
    public boolean visible = true;
    private int x;
    private int y;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.f_93618_ = width;
        this.f_93619_ = height;
    }

    public int m_252754_() { return x; }
    public int m_252907_() { return y; }
    public int m_5711_() { return f_93618_; }
    public int m_93694_() { return f_93619_; }

    public void render(GuiGraphics gg, int mouseX, int mouseY, float partialTick) {
        if (!visible) return;
        f_93622_ = mouseX >= x && mouseY >= y && mouseX < x + f_93618_ && mouseY < y + f_93619_;
        renderWidget(gg, mouseX, mouseY, partialTick);
    }

    protected abstract void renderWidget(GuiGraphics gg, int mouseX, int mouseY, float partialTick);

    public void onClick(double mouseX, double mouseY) {}
    public void onRelease(double mouseX, double mouseY) {}

    public boolean isMouseOver(double mx, double my) { return visible && mx >= x && my >= y && mx < x + f_93618_ && my < y + f_93619_; }

    /**
     * There is no active check and no click sound here, while Minecraft plays the button-down
     * sound.
     */
    public boolean mouseClicked(double mx, double my, int button) {
        if (button != 0 || !isMouseOver(mx, my)) return false;
        onClick(mx, my);
        return true;
    }

    public boolean mouseReleased(double mx, double my, int button) {
        if (button != 0) return false;
        onRelease(mx, my);
        return true;
    }

    /**
     * Drags never reach an onDrag hook here, while Minecraft calls onDrag for the left button.
     */
    public boolean m_7979_(double mx, double my, int button, double dragX, double dragY) { return button == 0; }
}
