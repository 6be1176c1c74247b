// Stand-in for the host (Minecraft 1.20.1 / Forge): the server player.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level, Inventory inventory) { super(level, inventory); }
}
