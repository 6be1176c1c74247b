// Stand-in for the host (Minecraft 1.20.1 / Forge): the window.
package com.mojang.blaze3d.platform;

public record Window(int width, int height) {
    public int m_85445_() { return width; }
    public int m_85446_() { return height; }
}
