// Stand-in for the host (Minecraft 1.20.1 / Forge): makes network channels.
package net.minecraftforge.network;

import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.network.simple.*;

public class NetworkRegistry {
    /**
     * Name, version and predicates are ignored, while Forge checks them when the sides connect.
     */
    public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAccepted, Predicate<String> serverAccepted) {
        SimpleChannel channel = new SimpleChannel();
        Launcher.channels.add(channel);
        return channel;
    }
}
