// Stand-in for the host (Minecraft 1.20.1 / Forge): key codes.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public static final int KEY_R = 82;
}
