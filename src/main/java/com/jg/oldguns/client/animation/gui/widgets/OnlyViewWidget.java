/*
 * A display-only slot holding a value of type T. Subclasses draw the slot and, while it is
 * hovered, a hover layer on top.
 */
package com.jg.oldguns.client.animation.gui.widgets;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** A slot that only shows a value (null shows nothing). */
public abstract class OnlyViewWidget<T> extends AbstractWidget {
    public T item;

    public OnlyViewWidget(Screen screen, int x, int y, int w, int h) {
        super(x, y, w, h, Component.literal(""));
    }

    /**
     * Only stores the value; renderSlot picks it up on the next draw.
     */
    public void setItem(T item) {
        this.item = item;
    }

    public abstract void renderSlot(GuiGraphics gg, int mouseX, int mouseY);

    public abstract void renderHovered(GuiGraphics gg, int mouseX, int mouseY);

    @Override
    public void renderWidget(GuiGraphics gg, int mouseX, int mouseY, float partialTick) {
        renderSlot(gg, mouseX, mouseY);
        // Drawn after the slot so the hover layer covers it.
        if (f_93622_) renderHovered(gg, mouseX, mouseY);
    }

    public void highlight(GuiGraphics gg, int x, int y) {
        gg.fill(x, y, x + f_93618_, y + f_93619_, 0x80FFFFFF);
    }
}
