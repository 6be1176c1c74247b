/*
 * A button that runs the callback given at construction. A click sets isPressed before the
 * callback runs and a release clears it. It draws a shadow while pressed and a highlight while
 * hovered.
 */
package com.jg.oldguns.client.animation.gui.widgets;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.network.chat.Component;

/** A button drawn by renderButton, pressed while the mouse is down on it. */
public class SpecialButton extends AbstractButton {
    public boolean isPressed;
    private final OnPress onPress;

    public SpecialButton(int x, int y, int w, int h, OnPress onPress) {
        super(x, y, w, h, Component.literal(""));
        this.onPress = onPress;
    }

    @Override
    public void onPress() {
        onPress.onPress(this);
    }

    @Override
    public void onClick(double x, double y) {
        // Set before the callback so the callback can read the pressed state.
        isPressed = true;
        onPress();
    }

    @Override
    public void onRelease(double x, double y) {
        isPressed = false;
    }

    @Override
    public void renderWidget(GuiGraphics gg, int mouseX, int mouseY, float partialTick) {
        // Routed through renderButton so subclasses can override that alone to draw their own
        // look.
        renderButton(gg, mouseX, mouseY, partialTick);
    }

    public void renderButton(GuiGraphics gg, int mouseX, int mouseY, float partialTicks) {
        // Pressed takes priority over hover, so a held button shows only the shadow. With neither,
        // nothing is drawn.
        if (isPressed) shadow(gg, m_252754_(), m_252907_(), f_93618_, f_93619_);
        else if (f_93622_) highlight(gg, m_252754_(), m_252907_(), f_93618_, f_93619_);
    }

    public void shadow(GuiGraphics gg, int x, int y, int w, int h) {
        gg.fill(x, y, x + w, y + h, 0x80000000);
    }

    public void highlight(GuiGraphics gg, int x, int y, int w, int h) {
        gg.fill(x, y, x + w, y + h, 0x80FFFFFF);
    }

    public interface OnPress {
        void onPress(SpecialButton button);
    }
}
