/*
 * Collects keyframes through chained translate and rotate calls. Each call adds one Key holding a
 * part, a channel flag, a tick, an easing name and an xyz value. Animator reads the keys back to
 * interpolate between them, and getDuration reports the last tick.
 */
package com.jg.oldguns.client.animation;

import com.jg.oldguns.client.model.itemmodel.JgModelPart;

import java.util.ArrayList;
import java.util.List;

/** Keyframes per part, channel and tick; each key's easing shapes the motion into it. */
public class Animation {

    /**
     * rot picks the rotation channel and false means translation. mark flags the keys that
     * RepetitiveAnimation uses to find its repeated span.
     */
    public record Key(JgModelPart part, boolean rot, int tick, String easing, float[] value, boolean mark) {
        /**
         * Returns a copy moved to another tick. The value array is shared with the original key,
         * not copied.
         */
        Key at(int newTick) {
            return new Key(part, rot, newTick, easing, value, mark);
        }
    }

    private final String name;
    protected List<Key> keys = new ArrayList<>();

    public Animation(String name) {
        this.name = name;
    }

    public Animation translate(JgModelPart part, int tick, String easing, float x, float y, float z) {
        return translate(part, tick, easing, x, y, z, false);
    }

    public Animation translate(JgModelPart part, int tick, String easing, float x, float y, float z, boolean mark) {
        keys.add(new Key(part, false, tick, easing, new float[] { x, y, z }, mark));
        return this;
    }

    public Animation rotate(JgModelPart part, int tick, String easing, float x, float y, float z) {
        return rotate(part, tick, easing, x, y, z, false);
    }

    public Animation rotate(JgModelPart part, int tick, String easing, float x, float y, float z, boolean mark) {
        keys.add(new Key(part, true, tick, easing, new float[] { x, y, z }, mark));
        return this;
    }

    public Animation end() {
        return this;
    }

    public String getName() {
        return name;
    }

    public List<Key> getKeys() {
        return keys;
    }

    /**
     * Returns the largest key tick whatever the list order, or 0 with no keys. For example, keys
     * at 0, 12 and 5 give 12.
     */
    public int getDuration() {
        return keys.stream().mapToInt(Key::tick).max().orElse(0);
    }
}
