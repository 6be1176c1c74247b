// Stand-in for the host (Minecraft 1.20.1 / Forge): GUI drawing, recorded.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

/**
 * Each drawing call is only appended to calls as a name with its arguments and nothing is drawn,
 * unlike Minecraft's GuiGraphics, which renders through its buffers.
 */
public class GuiGraphics {
    public final List<Call> calls = new ArrayList<>();
    private final PoseStack pose = new PoseStack();
    private final MultiBufferSource.BufferSource bufferSource;

    public GuiGraphics(Minecraft minecraft, MultiBufferSource.BufferSource bufferSource) { this.bufferSource = bufferSource; }
    public PoseStack pose() { return pose; }
    public MultiBufferSource.BufferSource bufferSource() { return bufferSource; }
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int w, int h) { calls.add(new Call("blit", texture, x, y, u, v, w, h)); }
    public void m_280480_(ItemStack stack, int x, int y) { calls.add(new Call("renderItem", stack, x, y)); }
    public void m_280370_(Font font, ItemStack stack, int x, int y) { calls.add(new Call("renderItemDecorations", stack, x, y, stack.m_41613_())); }
    public void m_280666_(Font font, List<Component> lines, int x, int y) { calls.add(new Call("renderComponentTooltip", lines, x, y)); }

    public int m_280488_(Font font, String text, int x, int y, int color) {
        calls.add(new Call("drawString", text, x, y, color));
        return x + font.width(text);
    }

    public void fill(int x1, int y1, int x2, int y2, int color) { calls.add(new Call("fill", x1, y1, x2, y2, color)); }
    public record Call(String name, Object... args) {}
}
