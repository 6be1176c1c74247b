// Stand-in for the host (Minecraft 1.20.1 / Forge): a packet buffer (a value queue).
package net.minecraft.network;

import java.util.LinkedList;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
    private final LinkedList<Object> values = new LinkedList<>();

    public FriendlyByteBuf writeUtf(String s) {
        values.add(s.toString());
        return this;
    }

    public String readUtf() { return (String) values.remove(); }

    public FriendlyByteBuf writeInt(int i) {
        values.add(i);
        return this;
    }

    public int readInt() { return (Integer) values.remove(); }

    public FriendlyByteBuf writeVarIntArray(int[] a) {
        values.add(a.clone());
        return this;
    }

    public int[] readVarIntArray() { return (int[]) values.remove(); }

    public FriendlyByteBuf writeNbt(CompoundTag tag) {
        values.add(tag == null ? null : tag.copy());
        return this;
    }

    public CompoundTag readNbt() { return (CompoundTag) values.remove(); }
}
