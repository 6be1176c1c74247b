package com.jg.oldguns.client.animation;

import java.util.ArrayList;
import java.util.List;

/** An animation whose span between its two marked ticks plays once more per cycle after build(). */
public class RepetitiveAnimation extends Animation {
    private int cycles;
    private int length;
    private List<Key> original;

    public RepetitiveAnimation(String name) {
        super(name);
    }

    public void setCycles(int cycles) {
        this.cycles = cycles;
    }

    public int getCycles() {
        return cycles;
    }

    /** Ticks between the two marks: how far apart the repetitions lie. */
    public int getLength() {
        return length;
    }

    /** Keys before the first mark stay, keys from the second mark on move back by cycles * length. */
    public void build() {
        if (original == null) original = keys;
        int start = original.stream().filter(Key::mark).mapToInt(Key::tick).min().orElse(0);
        length = original.stream().filter(Key::mark).mapToInt(Key::tick).max().orElse(0) - start;
        List<Key> built = new ArrayList<>();
        for (Key k : original) {
            if (k.tick() < start) built.add(k);
            else if (k.tick() >= start + length) built.add(k.at(k.tick() + cycles * length));
            else for (int c = 0; c <= cycles; c++) built.add(k.at(k.tick() + c * length));
        }
        keys = built;
    }
}
