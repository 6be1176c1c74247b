// Stand-in for the host (Minecraft 1.20.1 / Forge): holds the game event bus.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.*;
import net.minecraftforge.eventbus.api.*;

public class MinecraftForge {
    public static IEventBus EVENT_BUS = new EventBus();
}
