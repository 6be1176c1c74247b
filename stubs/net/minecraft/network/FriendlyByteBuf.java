// Stand-in for the host (Minecraft 1.20.1 / Forge): a packet buffer (a value queue).
package net.minecraft.network;

import java.util.*;
import net.minecraft.nbt.*;

public class FriendlyByteBuf {
    /**
     * Stores values, not bytes; reading a different type than written throws ClassCastException.
     */
    private final LinkedList<Object> values = new LinkedList<>();

    private FriendlyByteBuf write(Object value) {
        values.add(value);
        return this;
    }

    public FriendlyByteBuf writeUtf(String s) { return write(s.toString()); }
    public String readUtf() { return (String) values.remove(); }
    public FriendlyByteBuf writeVarIntArray(int[] a) { return write(a.clone()); }
    public int[] readVarIntArray() { return (int[]) values.remove(); }
    public FriendlyByteBuf writeNbt(CompoundTag tag) { return write(tag == null ? null : tag.copy()); }
    public CompoundTag readNbt() { return (CompoundTag) values.remove(); }
}
