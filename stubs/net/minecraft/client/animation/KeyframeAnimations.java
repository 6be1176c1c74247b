// Stand-in for the host (Minecraft 1.20.1 / Forge): keyframe animation.
package net.minecraft.client.animation;

import net.minecraft.client.model.*;
import org.joml.Vector3f;

public class KeyframeAnimations {
    public static void animate(HierarchicalModel<?> model, AnimationDefinition definition, long millis, float scale, Vector3f cache) {
        // Time is used as given, with no wrap for looping animations as Minecraft does.
        float t = millis / 1000f;
        definition.boneAnimations().forEach((bone, channels) -> model.getAnyDescendantWithName(bone).ifPresent(part -> {
            for (AnimationChannel channel : channels) {
                Keyframe[] k = channel.keyframes();
                int cur = 0;
                for (int i = 0; i < k.length; i++) {
                    if (k[i].timestamp() <= t) cur = i;
                }
                int next = Math.min(k.length - 1, cur + 1);
                float span = k[next].timestamp() - k[cur].timestamp();
                float alpha = span > 0 ? Math.max(0, (t - k[cur].timestamp()) / span) : 0;
                k[next].interpolation().apply(cache, alpha, k, cur, next, scale);
                channel.target().apply(part, cache);
            }
        }));
    }

    public static Vector3f m_253126_(float x, float y, float z) { return new Vector3f(x, -y, z); }

    public static Vector3f m_253186_(float x, float y, float z) {
        float d = (float) Math.PI / 180f;
        return new Vector3f(x * d, y * d, z * d);
    }
}
