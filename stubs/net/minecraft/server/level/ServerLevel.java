// Stand-in for the host (Minecraft 1.20.1 / Forge): the server's world.
package net.minecraft.server.level;

import net.minecraft.world.level.*;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }
}
