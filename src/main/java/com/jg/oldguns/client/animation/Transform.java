package com.jg.oldguns.client.animation;

/** A translation and an XYZ rotation in radians. */
public class Transform {
    public float[] pos = new float[3];
    public float[] rot = new float[3];
}
