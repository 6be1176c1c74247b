// Stand-in for the host (Minecraft 1.20.1 / Forge): the item tags.
package net.minecraft.tags;

import java.util.*;
import net.minecraft.world.item.*;

public final class ItemTags {
    public static final TagKey<Item> f_13168_ = new TagKey<>(Set.of(Items.f_42647_));
}
