// Stand-in for the host (Minecraft 1.20.1 / Forge): the client's own player.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.*;
import net.minecraft.world.entity.player.*;

public class LocalPlayer extends AbstractClientPlayer {
    public LocalPlayer(ClientLevel level) { super(level, new Inventory()); }
}
