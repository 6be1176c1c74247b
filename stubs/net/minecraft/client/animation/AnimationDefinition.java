// Stand-in for the host (Minecraft 1.20.1 / Forge): an animation.
package net.minecraft.client.animation;

import java.util.*;

public record AnimationDefinition(Map<String, List<AnimationChannel>> boneAnimations) {
    public static class Builder {
        private final Map<String, List<AnimationChannel>> animations = new LinkedHashMap<>();

        /**
         * The length is dropped here, while Minecraft's builder keeps it along with looping.
         */
        public static Builder m_232275_(float length) { return new Builder(); }

        public Builder m_232279_(String bone, AnimationChannel channel) {
            animations.computeIfAbsent(bone, b -> new ArrayList<>()).add(channel);
            return this;
        }

        public AnimationDefinition m_232282_() { return new AnimationDefinition(animations); }
    }
}
