/*
 * Lays list keys out left to right in rows of square cells, draws only the rows that fit starting
 * from the scroll row, and tracks one selected index. Clicking a cell selects it, or unselects it
 * if it is already selected, and calls the key's hook. Clicks and drags on the side bar, or the
 * mouse wheel, set the scroll row, always clamped between 0 and maxScroll.
 */
package com.jg.oldguns.client.animation.gui.widgets;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/** A grid of selectable keys in rows, scrolled by a side bar or the mouse wheel. */
public class JgListWidget<T extends JgListWidget.JgListKey> extends AbstractWidget {
    private final List<T> items = new ArrayList<>();
    private final int itemSize;
    private final ResourceLocation texture;
    private final SideBar sideBar = new SideBar();
    private int scroll;
    /**
     * Index into items, or -1 when nothing is selected.
     */
    private int selected = -1;

    public JgListWidget(int x, int y, int w, int h, int itemSize, ResourceLocation texture) {
        super(x, y, w, h, Component.literal(""));
        this.itemSize = itemSize;
        this.texture = texture;
    }

    public SideBar getSideBar() {
        return sideBar;
    }

    public void addItem(T item) {
        // Every key takes the list's cell size, so its hover and fill checks match the grid.
        item.size = itemSize;
        items.add(item);
    }

    /** Unselects the selected item first, as clicking it again would. */
    public void clearItems() {
        // The hook gets the widget's own corner instead of a mouse position.
        if (selected != -1) items.get(selected).onUnselect(m_252754_(), m_252907_(), selected);
        items.clear();
        selected = -1;
        scroll = 0;
    }

    private int cols() {
        // Gives f_93618_ / itemSize, but at least 1, so a narrow widget still gets one column and
        // maxScroll never divides by zero.
        return Math.max(1, f_93618_ / itemSize);
    }

    private int maxScroll() {
        // Rows needed, rounded up, minus the rows that fit. For example, 10 items in 4 columns
        // need 3 rows, and with room for 2 rows the scroll can reach 1.
        return Math.max(0, (items.size() + cols() - 1) / cols() - f_93619_ / itemSize);
    }

    private void setScroll(int s) {
        scroll = Math.max(0, Math.min(maxScroll(), s));
    }

    @Override
    public void renderWidget(GuiGraphics gg, int mouseX, int mouseY, float partialTick) {
        int cols = cols();
        // Stops after the last visible row or at the end of the list, whichever comes first.
        int end = Math.min(items.size(), (scroll + f_93619_ / itemSize) * cols);
        for (int i = scroll * cols; i < end; i++) {
            int x = m_252754_() + i % cols * itemSize;
            // The item's row minus the scroll row, so the first shown row sits at the top.
            int y = m_252907_() + (i / cols - scroll) * itemSize;
            items.get(i).render(gg, x, y, mouseX, mouseY, i, i == selected);
            items.get(i).renderHovered(gg, x, y, mouseX, mouseY, i, i == selected);
        }
        sideBar.render(gg);
    }

    @Override
    public boolean isMouseOver(double mx, double my) {
        // The side bar lies outside the widget's own box, so it only counts as hovered while the
        // widget is visible.
        return super.isMouseOver(mx, my) || visible && sideBar.isOver(mx, my);
    }

    @Override
    public boolean mouseClicked(double mx, double my, int button) {
        // Only the left button is handled.
        if (button != 0 || !isMouseOver(mx, my)) return false;
        if (sideBar.isOver(mx, my)) {
            sideBar.dragging = true;
            sideBar.drag(my);
            return true;
        }
        int col = (int) (mx - m_252754_()) / itemSize;
        // Turns the click into an index as (row + scroll) * columns + column. For example, with
        // itemSize 16, 4 columns and scroll 1, a click 20 px right and 40 px down gives column 1,
        // row 2 + 1 = 3, and index 13.
        int i = ((int) (my - m_252907_()) / itemSize + scroll) * cols() + col;
        // A click past the last column or the last item hits no key but is still consumed.
        if (col < cols() && i < items.size()) {
            // Clicking the selected key again unselects it instead of clicking it twice.
            if (i == selected) {
                selected = -1;
                items.get(i).onUnselect(mx, my, i);
            } else {
                selected = i;
                items.get(i).onClick(mx, my, i);
            }
        }
        return true;
    }

    @Override
    public boolean mouseReleased(double mx, double my, int button) {
        // Any button release ends a drag. It returns false so other listeners still see the
        // release.
        sideBar.dragging = false;
        return false;
    }

    @Override
    public boolean m_7979_(double mx, double my, int button, double dragX, double dragY) {
        // A drag is handled once it started on the bar, or while the mouse is over the bar.
        if (!sideBar.dragging && !sideBar.isOver(mx, my)) return false;
        sideBar.drag(my);
        return true;
    }

    @Override
    public boolean m_6050_(double mx, double my, double delta) {
        // Moves one row per wheel event. Only the sign of delta is used, and a positive delta
        // moves toward row 0.
        setScroll(scroll - (int) Math.signum(delta));
        return true;
    }

    /** The scroll bar right of the grid; its knob follows the scrolled row. */
    public class SideBar {
        /**
         * Bar width and knob height in pixels. The knob travels f_93619_ - KNOB.
         */
        static final int W = 6, KNOB = 15;
        private int xOffset;
        boolean dragging;

        public void setXOffset(int xOffset) {
            this.xOffset = xOffset;
        }

        private int x() {
            return m_252754_() + f_93618_ + xOffset;
        }

        boolean isOver(double mx, double my) {
            return mx >= x() && mx < x() + W && my >= m_252907_() && my < m_252907_() + f_93619_;
        }

        void drag(double my) {
            // Keeps the knob centre under the mouse: distance from the top minus half the knob, as
            // a fraction of the travel, times maxScroll, then rounded and clamped. For example,
            // with f_93619_ 100 (travel 85), max 4 and the mouse 50 px down: (50 - 7.5) / 85 * 4 =
            // 2.
            setScroll((int) Math.round((my - m_252907_() - KNOB / 2.0) / (f_93619_ - KNOB) * maxScroll()));
        }

        void render(GuiGraphics gg) {
            int max = maxScroll();
            // Places the knob top in proportion to the scroll row, and keeps it at the top when
            // nothing can scroll.
            int y = m_252907_() + (max == 0 ? 0 : scroll * (f_93619_ - KNOB) / max);
            gg.m_280218_(texture, x(), y, 176, 0, W, KNOB);
        }
    }

    /** An entry of the list: draws itself and reacts to being selected or unselected. */
    public abstract static class JgListKey {
        int size = 16;

        public abstract void onClick(double mx, double my, int index);

        public abstract void onUnselect(double mx, double my, int index);

        public abstract void render(GuiGraphics gg, int x, int y, int mouseX, int mouseY, int index, boolean selected);

        public abstract void renderHovered(GuiGraphics gg, int x, int y, int mouseX, int mouseY, int index, boolean selected);

        public boolean isHovered(int x, int y, int mouseX, int mouseY) {
            return mouseX >= x && mouseY >= y && mouseX < x + size && mouseY < y + size;
        }

        public void shadow(GuiGraphics gg, int x, int y) {
            gg.fill(x, y, x + size, y + size, 0x80000000);
        }

        public void highlight(GuiGraphics gg, int x, int y) {
            gg.fill(x, y, x + size, y + size, 0x80FFFFFF);
        }
    }
}
