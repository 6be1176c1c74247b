// Stand-in for the host (Minecraft 1.20.1 / Forge): a sound to play.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.*;

public interface SoundInstance {
    ResourceLocation getLocation();
}
