/*
 * Maps easing names to functions of progress t held in a fixed map, and getEasing falls back to
 * the linear function for any name the map lacks.
 */
package com.jg.oldguns.client.handler.handlers;

import com.jg.oldguns.client.animation.Easing;

import java.util.Map;

/** Easings by name; an unknown name gives linear. */
public enum EasingHandler {
    INSTANCE;

    /**
     * Overshoot constant used by easeInOutBack, the product 1.70158 × 1.525, about 2.595.
     */
    private static final float C = 1.70158f * 1.525f;

    /**
     * Example: easeInOutSine at t = 0.5 gives (1 - cos(π/2)) / 2 = 0.5, so the midpoint is
     * unchanged.
     */
    private final Map<String, Easing> easings = Map.of(
            "linear", t -> t,
            "easeInOutSine", t -> (float) (1 - Math.cos(Math.PI * t)) / 2,
            "easeInOutBack", t -> t < 0.5f
                    ? 4 * t * t * ((C + 1) * 2 * t - C) / 2
                    : ((2 * t - 2) * (2 * t - 2) * ((C + 1) * (2 * t - 2) + C) + 2) / 2);

    public Easing getEasing(String name) {
        return easings.getOrDefault(name, easings.get("linear"));
    }
}
