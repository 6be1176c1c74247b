/*
 * Plays one model's keyframe animation. play starts at tick 0 and writes the first pose at once.
 * Each tick advances one step, reposes every part and calls the model's tick hook, and stops at
 * the duration. For each part and channel, update finds the nearest key at or before the current
 * tick and the nearest one after it, then eases between the two.
 */
package com.jg.oldguns.client.animation;

import com.jg.oldguns.client.handler.handlers.EasingHandler;
import com.jg.oldguns.client.model.itemmodel.JgModel;
import com.jg.oldguns.client.model.itemmodel.JgModelPart;
import com.jg.oldguns.utils.MathUtils;

/** Plays one animation of a model a tick at a time and writes its parts' transforms. */
public class Animator {
    private static final float[] ZERO = new float[3];
    private final JgModel model;
    private Animation animation;
    private boolean playing;
    private int tick;

    public Animator(JgModel model) {
        this.model = model;
    }

    public Animation getAnimation() {
        return animation;
    }

    public void setAnimation(Animation animation) {
        // Stopping first resets every part, so the new animation starts from the rest pose.
        stop();
        this.animation = animation;
    }

    public void play() {
        if (animation == null) return;
        tick = 0;
        playing = true;
        model.onAnimationStart(animation);
        // Writes the tick-0 pose right away instead of waiting for the first tick.
        update();
    }

    public void stop() {
        animation = null;
        playing = false;
        for (JgModelPart part : model.getParts().values()) {
            // Returns every part to zero so a stopped or replaced animation leaves no offset
            // behind.
            part.getTransform().pos = new float[3];
            part.getTransform().rot = new float[3];
        }
    }

    public void tick() {
        if (animation == null || !playing) return;
        // Kept locally because the model's hooks may set or stop another animation. The end check
        // below only stops if this same animation is still set.
        Animation anim = animation;
        int prev = tick++;
        update();
        model.onAnimationTick(anim, prev, tick);
        if (animation == anim && tick >= anim.getDuration()) {
            stop();
            model.onAnimationEnd(anim);
        }
    }

    private void update() {
        for (JgModelPart part : model.getParts().values()) {
            update(part, false);
            update(part, true);
        }
    }

    private void update(JgModelPart part, boolean rot) {
        Animation.Key prev = null, next = null;
        for (Animation.Key k : animation.getKeys()) {
            if (k.part() != part || k.rot() != rot) continue;
            // When keys share a tick, the last one in list order wins for prev (>=), while next
            // keeps the first one found (<).
            if (k.tick() <= tick && (prev == null || k.tick() >= prev.tick())) prev = k;
            if (k.tick() > tick && (next == null || k.tick() < next.tick())) next = k;
        }
        // A part with no key in this channel is left as it is.
        if (prev == null && next == null) return;
        // Before the first key, the motion starts from zero at tick 0. For example, a first key at
        // tick 10 with x = 1 gives x = 0.5 at tick 5 when the easing maps t to t.
        float[] from = prev == null ? ZERO : prev.value();
        float[] out = new float[3];
        // After the last key, its value holds.
        if (next == null) {
            System.arraycopy(from, 0, out, 0, 3);
        } else {
            int start = prev == null ? 0 : prev.tick();
            // Progress between the two keys runs from 0 up to just under 1, shaped by the easing
            // named on the next key. For example, keys at 4 and 12 at tick 6 give 2 / 8 = 0.25
            // before easing.
            float t = EasingHandler.INSTANCE.getEasing(next.easing()).get((tick - start) / (float) (next.tick() - start));
            for (int i = 0; i < 3; i++) out[i] = MathUtils.lerp(from[i], next.value()[i], t);
        }
        if (rot) part.getTransform().rot = out;
        else part.getTransform().pos = out;
    }
}
