// Stand-in for the host (Minecraft 1.20.1 / Forge): a player on the client.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;

public abstract class AbstractClientPlayer extends Player {
    protected AbstractClientPlayer(ClientLevel level, Inventory inventory) { super(level, inventory); }
    public ResourceLocation m_108560_() { return new ResourceLocation("textures/entity/player/wide/steve.png"); }
}
