package com.jg.oldguns.client.animation;

/** Maps a progress from 0 to 1 onto an eased progress. */
public interface Easing {
    float get(float t);
}
