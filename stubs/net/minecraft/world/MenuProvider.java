// Stand-in for the host (Minecraft 1.20.1 / Forge): something that opens a menu.
package net.minecraft.world;

import net.minecraft.network.chat.*;
import net.minecraft.world.inventory.*;

public interface MenuProvider extends MenuConstructor {
    Component getDisplayName();
}
