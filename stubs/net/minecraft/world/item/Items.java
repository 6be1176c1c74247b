// Stand-in for the host (Minecraft 1.20.1 / Forge): vanilla items.
package net.minecraft.world.item;

public class Items {
    public static final Item f_41852_ = new Item(new Item.Properties());
    public static final Item f_42403_ = new Item(new Item.Properties());
    public static final Item f_42416_ = new Item(new Item.Properties());
    public static final Item f_42647_ = new Item(new Item.Properties());
}
