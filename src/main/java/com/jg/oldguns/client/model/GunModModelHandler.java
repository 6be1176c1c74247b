/*
 * Wraps the baked inventory models of four items so each stack can be drawn with its own
 * ToShowModModel. wrapModels replaces each item's entry in the baked model map with a wrapper and
 * registers the wrapper with BakedModelHandler. The wrapper passes every BakedModel query to the
 * original model, except the overrides query, whose resolve picks a model per stack. Stacks
 * without an id share one tab model per item, built through GunModModels, flagged for GUI use and
 * cached. Stacks with an id get the model BakedModelHandler holds for them, or the original when
 * there is none.
 */
package com.jg.oldguns.client.model;

import com.jg.oldguns.registries.ItemRegistries;
import com.jg.oldguns.utils.NBTUtils;

import java.util.List;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

/** An item's model that hands each stack its ToShowModModel, delegating the rest to the original. */
public class GunModModelHandler implements BakedModel {
    /**
     * The unwrapped model. Every query except overrides is forwarded to it, and resolve returns it
     * when no per-stack model exists.
     */
    private final BakedModel origin;
    /**
     * One overrides object per wrapper, returned from the ItemOverrides-returning method below, so
     * per-stack model resolution for the wrapped item goes through this resolve.
     */
    private final ItemOverrides overrides = new ItemOverrides() {
        @Override
        public BakedModel resolve(BakedModel model, ItemStack stack, ClientLevel level, LivingEntity entity, int seed) {
            // A stack never held has no id yet: it is drawn with its item's own tab model.
            if (NBTUtils.getId(stack).isEmpty()) {
                ToShowModModel tab = BakedModelHandler.INSTANCE.getToShowOnTabModel(stack.m_41720_());
                if (tab == null) {
                    // Built only on the first miss for an item and then cached, so every id-less
                    // stack of that item shares one model.
                    tab = GunModModels.getModel(stack.m_41720_(), origin);
                    tab.setBuildForGui();
                    BakedModelHandler.INSTANCE.addToShowOnTab(stack.m_41720_(), tab);
                }
                return tab;
            }
            // Prepares the stack's model before the lookup below so the lookup can find it. A null
            // result falls back to the original model.
            BakedModelHandler.INSTANCE.initToShowModel(stack);
            ToShowModModel toShow = BakedModelHandler.INSTANCE.getModelForStack(stack);
            return toShow == null ? origin : toShow;
        }
    };

    public GunModModelHandler(BakedModel origin) {
        this.origin = origin;
    }

    public static void wrapModels(Map<ResourceLocation, BakedModel> models) {
        // Only these four items are wrapped. They are the same four that GunModModels has model
        // classes for.
        for (Item item : List.of(ItemRegistries.AKM.get(), ItemRegistries.MAC10.get(), ItemRegistries.MAKAROV.get(), ItemRegistries.AmmoClip.get())) {
            ResourceLocation key = ForgeRegistries.ITEMS.getKey(item);
            // Baked item models are keyed by the item id with the inventory variant, written as
            // namespace:path#inventory.
            ModelResourceLocation location = new ModelResourceLocation(key, "inventory");
            BakedModel original = models.get(location);
            // An item with no baked model in the map is skipped, and its entry stays absent.
            if (original == null) continue;
            GunModModelHandler handler = new GunModModelHandler(original);
            models.put(location, handler);
            // Registered under the item id string so BakedModelHandler can find the wrapper by id.
            BakedModelHandler.INSTANCE.setDisplayModel(key.toString(), handler);
        }
    }

    /**
     * This method and the ones after it pass each call straight to origin, so the wrapper keeps
     * the original quads, flags, particle sprite and transforms.
     */
    @Override
    public List<BakedQuad> m_213637_(BlockState state, Direction side, RandomSource random) {
        return origin.m_213637_(state, side, random);
    }

    @Override
    public boolean m_7541_() {
        return origin.m_7541_();
    }

    @Override
    public boolean m_7539_() {
        return origin.m_7539_();
    }

    @Override
    public boolean m_7547_() {
        return origin.m_7547_();
    }

    @Override
    public boolean m_7521_() {
        return origin.m_7521_();
    }

    @Override
    public TextureAtlasSprite m_6160_() {
        return origin.m_6160_();
    }

    @Override
    public ItemTransforms m_7442_() {
        return origin.m_7442_();
    }

    @Override
    public ItemOverrides m_7343_() {
        return overrides;
    }
}
