// Stand-in for the host (Minecraft 1.20.1 / Forge): a registered config.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.*;

public record ModConfig(Type type, ForgeConfigSpec spec, String modId) {
    public Type getType() { return type; }
    public ForgeConfigSpec getSpec() { return spec; }
    public String getFileName() { return modId + "-" + type.name().toLowerCase() + ".toml"; }
    public enum Type { CLIENT, SERVER }
}
