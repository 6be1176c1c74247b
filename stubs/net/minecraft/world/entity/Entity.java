// Stand-in for the host (Minecraft 1.20.1 / Forge): an entity.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private final Level level;
    private double x, y, z;

    public Entity(Level level) { this.level = level; }
    public Level m_9236_() { return level; }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3 getEyePosition() { return new Vec3(x, y + 1.62, z); }
    /**
     * Always points along positive z; the real one follows the entity's pitch and yaw.
     */
    public Vec3 getLookAngle() { return new Vec3(0, 0, 1); }
    public AABB getBoundingBox() { return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }
    public boolean isAlive() { return true; }
}
