// Stand-in for the host (Minecraft 1.20.1 / Forge): a widget pressed by a click.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.*;

public abstract class AbstractButton extends AbstractWidget {
    public AbstractButton(int x, int y, int width, int height, Component message) { super(x, y, width, height, message); }
    public abstract void onPress();
    public void onClick(double mouseX, double mouseY) { onPress(); }
}
