package com.jg.oldguns.client.model.itemmodel;

import com.jg.oldguns.client.animation.Transform;

/** A named part of an item model: its rest transform and the transform its animation gives it. */
public class JgModelPart {
    private final String name;
    private final Transform rest = new Transform();
    private final Transform transform = new Transform();

    public JgModelPart(String name, float x, float y, float z, float rx, float ry, float rz) {
        this.name = name;
        rest.pos = new float[] { x, y, z };
        rest.rot = new float[] { rx, ry, rz };
    }

    public String getName() {
        return name;
    }

    public Transform getRest() {
        return rest;
    }

    public Transform getTransform() {
        return transform;
    }
}
