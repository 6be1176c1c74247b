// Stand-in for the host (Minecraft 1.20.1 / Forge): a screen for a container menu.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;
    protected int f_97735_;
    protected int f_97736_;

    public AbstractContainerScreen(T menu, Inventory inventory, Component title) { super(title); }

    protected void m_7856_() {
        f_97735_ = (width - f_97726_) / 2;
        f_97736_ = (height - f_97727_) / 2;
    }

    /**
     * Only the background and widgets are drawn here, while Minecraft's container screen also
     * draws slots, carried items and labels.
     */
    public void m_88315_(GuiGraphics gg, int mouseX, int mouseY, float partialTick) {
        m_7286_(gg, partialTick, mouseX, mouseY);
        super.m_88315_(gg, mouseX, mouseY, partialTick);
    }

    protected abstract void m_7286_(GuiGraphics gg, float partialTick, int mouseX, int mouseY);
}
