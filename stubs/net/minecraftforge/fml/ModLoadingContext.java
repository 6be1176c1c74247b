// Stand-in for the host (Minecraft 1.20.1 / Forge): the mod loading context.
package net.minecraftforge.fml;

import net.minecraftforge.common.*;
import net.minecraftforge.fml.config.*;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    public static ModLoadingContext get() { return INSTANCE; }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        // Values go back to their defaults here instead of being read from a file, as Forge does.
        spec.getValues().forEach(ModLoadingContext::reset);
        Launcher.configs.add(new ModConfig(type, spec, Launcher.modId));
    }

    private static <T> void reset(ForgeConfigSpec.ConfigValue<T> value) { value.set(value.getDefault()); }
}
