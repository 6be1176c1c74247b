/*
 * Base for first-person item models built from named parts that an Animator moves. The constructor
 * creates the Animator and then calls initParts and initAnimations. Those run before a subclass's
 * own field initializers and constructor body, so a field given an initializer would overwrite
 * what the init methods set. Parts are kept by name. The private apply turns a part's rest plus
 * animated transform into a translation and an optional ZYX rotation of the pose, scaled by a
 * blend factor. isRepTick lets animation tick callbacks fire once at each repeat of a mark.
 */
package com.jg.oldguns.client.model.itemmodel;

import com.jg.oldguns.client.animation.Animation;
import com.jg.oldguns.client.animation.Animator;
import com.jg.oldguns.client.animation.RepetitiveAnimation;
import com.jg.oldguns.client.handler.ClientHandler;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;
import java.util.TreeMap;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemStack;

import org.joml.Quaternionf;

/** A first-person item model made of named parts that its animator moves. */
public abstract class JgModel {
    protected ClientHandler client;
    protected Animator animator;
    /**
     * Sorted by name; adding a part whose name is already present replaces the old part.
     */
    private final TreeMap<String, JgModelPart> parts = new TreeMap<>();

    public JgModel(ClientHandler client) {
        this.client = client;
        // Created before the init calls, so the animator already exists while they run.
        this.animator = new Animator(this);
        initParts();
        initAnimations();
    }

    public abstract void initParts();

    public abstract void initAnimations();

    public abstract void tick();

    public abstract void render(LocalPlayer player, ItemStack stack, MultiBufferSource buffer, MultiBufferSource.BufferSource impl, PoseStack matrix, int light);

    public abstract void onAnimationStart(Animation anim);

    public abstract void onAnimationTick(Animation anim, float prevTick, float tick);

    public abstract void onAnimationEnd(Animation anim);

    public abstract List<Animation> getAnimations();

    public abstract void onSetModel(LocalPlayer player, ItemStack stack, String id);

    public void addPart(JgModelPart part) {
        parts.put(part.getName(), part);
    }

    public JgModelPart getPart(String name) {
        return parts.get(name);
    }

    public TreeMap<String, JgModelPart> getParts() {
        return parts;
    }

    public void traslate(String name, PoseStack matrix) {
        apply(name, matrix, 1, false);
    }

    public void traslateRotate(String name, PoseStack matrix) {
        apply(name, matrix, 1, true);
    }

    /** Applies the part's rest plus animated transform scaled by t (0: nothing, 1: all of it). */
    public void lerpToTransform(String name, PoseStack matrix, float t) {
        apply(name, matrix, t, true);
    }

    /**
     * An unknown part name leaves the pose untouched. traslate skips the rotation step, while
     * traslateRotate and lerpToTransform include it.
     */
    private void apply(String name, PoseStack matrix, float t, boolean rotate) {
        JgModelPart part = parts.get(name);
        if (part == null) return;
        float[] p = part.getRest().pos, a = part.getTransform().pos;
        // Example: rest y 0.12 plus animated y 0.03 at t = 0.5 moves y by 0.075.
        matrix.m_252880_((p[0] + a[0]) * t, (p[1] + a[1]) * t, (p[2] + a[2]) * t);
        if (!rotate) return;
        float[] r = part.getRest().rot, b = part.getTransform().rot;
        // JOML's rotationZYX takes angles in radians in z, y, x order, so x, y, z are passed
        // reversed. Each angle is scaled by the same t.
        matrix.mulPose(new Quaternionf().rotationZYX((r[2] + b[2]) * t, (r[1] + b[1]) * t, (r[0] + b[0]) * t));
    }

    /**
     * True on the tick that reaches point + k * length for some repetition k < reps, length being the span
     * between the marks of the playing RepetitiveAnimation (end - start when no such animation plays).
     */
    public boolean isRepTick(int start, int point, float tick, int end, int reps) {
        // The repeat length comes from the playing RepetitiveAnimation when there is one,
        // otherwise from end - start.
        int length = animator.getAnimation() instanceof RepetitiveAnimation rep ? rep.getLength() : end - start;
        for (int k = 0; k < reps; k++) {
            float at = point + k * length;
            // The window (tick - 1, tick] catches a mark passed since the previous tick: point 10,
            // length 5 and reps 3 test 10, 15 and 20, and tick 15.4 matches 15.
            if (at > tick - 1 && at <= tick) return true;
        }
        return false;
    }

    public void quitAnimation() {
        animator.stop();
    }
}
