package com.jg.oldguns.utils;

/** Packs colour channels (0 to 255) into an ARGB int. */
public class Color {
    public static int rgba(int r, int g, int b, int a) {
        return (a & 255) << 24 | (r & 255) << 16 | (g & 255) << 8 | b & 255;
    }
}
