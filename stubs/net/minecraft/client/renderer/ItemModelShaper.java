// Stand-in for the host (Minecraft 1.20.1 / Forge): finds the model of an item.
package net.minecraft.client.renderer;

import net.minecraft.client.resources.model.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public class ItemModelShaper {
    private final ModelManager modelManager;

    public ItemModelShaper(ModelManager modelManager) { this.modelManager = modelManager; }
    public BakedModel m_109406_(ItemStack stack) { return m_109394_(stack.m_41720_()); }
    public BakedModel m_109394_(Item item) { return modelManager.m_119422_(new ModelResourceLocation(ForgeRegistries.ITEMS.getKey(item), "inventory")); }
}
