// Stand-in for the host (Minecraft 1.20.1 / Forge): a sound played at a position.
package net.minecraft.client.resources.sounds;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;

public class SimpleSoundInstance implements SoundInstance {
    private final ResourceLocation location;

    public SimpleSoundInstance(SoundEvent sound, SoundSource source, float volume, float pitch, RandomSource random, BlockPos pos) {
        this.location = sound.getLocation();
    }

    public ResourceLocation getLocation() { return location; }
}
