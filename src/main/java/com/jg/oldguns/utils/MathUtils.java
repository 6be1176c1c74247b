/*
 * Linear interpolation: lerp(2, 10, 0.25) is 4, and a t outside 0 to 1 extrapolates.
 */
package com.jg.oldguns.utils;

/** Small math helpers. */
public class MathUtils {
    public static float lerp(float from, float to, float t) {
        return from + (to - from) * t;
    }
}
