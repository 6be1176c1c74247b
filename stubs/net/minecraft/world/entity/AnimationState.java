// Stand-in for the host (Minecraft 1.20.1 / Forge): an animation clock.
package net.minecraft.world.entity;

import java.util.function.*;

public class AnimationState {
    private long lastTime = Long.MIN_VALUE;
    private long accumulatedTime;

    public void m_216977_(int tick) {
        lastTime = tick * 1000L / 20L;
        accumulatedTime = 0;
    }

    public void m_216973_() { lastTime = Long.MIN_VALUE; }
    public boolean m_216984_() { return lastTime != Long.MIN_VALUE; }
    public long m_216981_() { return accumulatedTime; }

    public void updateTime(float ageInTicks, float speed) {
        if (!m_216984_()) return;
        long now = (long) Math.floor(ageInTicks * 50f);
        accumulatedTime += (long) ((now - lastTime) * speed);
        lastTime = now;
    }

    public void ifStarted(Consumer<AnimationState> action) { if (m_216984_()) action.accept(this); }
}
