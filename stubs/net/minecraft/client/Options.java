// Stand-in for the host (Minecraft 1.20.1 / Forge): the options.
package net.minecraft.client;

public class Options {
    public final KeyMapping keyAttack = new KeyMapping("key.attack", 0, "key.categories.gameplay");
    public final KeyMapping keyUse = new KeyMapping("key.use", 1, "key.categories.gameplay");
    public KeyMapping[] keyMappings = { keyAttack, keyUse };
}
