// Stand-in for the host (Minecraft 1.20.1 / Forge): a world holding entities.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public abstract class Level {
    public final boolean isClientSide;
    public final RandomSource f_46441_ = RandomSource.create();
    private final List<Entity> entities = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();

    protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }
    /**
     * Always adds and returns true; Minecraft's server level rejects an entity whose UUID is
     * already present.
     */
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

    public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> filter) {
        return entities.stream().filter(e -> e != except && e.getBoundingBox().intersects(box) && filter.test(e)).toList();
    }

    public DamageSources damageSources() { return damageSources; }
}
