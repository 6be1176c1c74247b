// Stand-in for the host (Minecraft 1.20.1 / Forge): the vertex formats.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
    public static final VertexFormat f_85820_ = new VertexFormat();
}
