// Stand-in for the host (Minecraft 1.20.1 / Forge): the client setup event.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.*;

public class FMLClientSetupEvent extends Event {}
