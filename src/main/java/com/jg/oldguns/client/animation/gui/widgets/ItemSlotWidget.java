/*
 * A clickable item slot. Subclasses draw the slot and its hover layer and decide what a press
 * does. This class keeps the pressed flag set from click to release and offers shadow and
 * highlight fills the size of the widget.
 */
package com.jg.oldguns.client.animation.gui.widgets;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** A clickable slot showing an item, pressed while the mouse is down on it. */
public abstract class ItemSlotWidget extends AbstractWidget {
    /**
     * True from onClick until onRelease, so subclasses can draw a held state.
     */
    public boolean pressed;
    public Component hoverText;
    private final ItemStack stack;

    public ItemSlotWidget(Screen screen, Item item, int x, int y, int w, int h, Component hoverText) {
        super(x, y, w, h, hoverText);
        // A one-item stack made once. getItemStack returns this same instance every time.
        this.stack = new ItemStack(item);
        this.hoverText = hoverText;
    }

    public ItemStack getItemStack() {
        return stack;
    }

    public abstract void renderSlot(GuiGraphics gg, int mouseX, int mouseY);

    public abstract void renderHovered(GuiGraphics gg, int mouseX, int mouseY);

    public abstract void onPressItemSlot(double x, double y);

    @Override
    public void renderWidget(GuiGraphics gg, int mouseX, int mouseY, float partialTick) {
        renderSlot(gg, mouseX, mouseY);
        // The hover layer is drawn after the slot so it lies on top.
        if (f_93622_) renderHovered(gg, mouseX, mouseY);
    }

    @Override
    public void onClick(double x, double y) {
        // Set before the subclass hook runs, so the hook already sees the slot as pressed.
        pressed = true;
        onPressItemSlot(x, y);
    }

    @Override
    public void onRelease(double x, double y) {
        pressed = false;
    }

    public void shadow(GuiGraphics gg, int x, int y) {
        gg.fill(x, y, x + f_93618_, y + f_93619_, 0x80000000);
    }

    public void highlight(GuiGraphics gg, int x, int y) {
        gg.fill(x, y, x + f_93618_, y + f_93619_, 0x80FFFFFF);
    }
}
