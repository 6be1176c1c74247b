// Stand-in for the host (Minecraft 1.20.1 / Forge): an animation channel.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.*;
import org.joml.*;

public record AnimationChannel(Target target, Keyframe... keyframes) {
    public interface Target {
        void apply(ModelPart part, Vector3f value);
    }

    public interface Interpolation {
        Vector3f apply(Vector3f dest, float alpha, Keyframe[] keyframes, int current, int next, float scale);
    }

    /**
     * Only position and rotation targets exist here, while Minecraft also has a scale target.
     */
    public static class Targets {
        public static final Target f_232250_ = ModelPart::offsetPos;
        public static final Target f_232251_ = ModelPart::offsetRotation;
    }

    public static class Interpolations {
        public static final Interpolation f_232229_ = (dest, alpha, k, current, next, scale) ->
                k[current].target().lerp(k[next].target(), alpha, dest).mul(scale);
    }
}
