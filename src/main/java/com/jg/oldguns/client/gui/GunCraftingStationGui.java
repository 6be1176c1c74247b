/*
 * Client screen for a crafting station that lists gun, magazine and ammunition recipes, previews
 * the ingredients of the picked recipe and asks the server to craft it. Recipes are kept as
 * suppliers in three per-category lists filled during setup, and the three tab slots on the left
 * swap which list the scrolling list widget shows. Clicking a list entry calls setupForRecipe,
 * which sets currentRecipe and fills the two ingredient previews and the result preview;
 * unselecting clears all of them. The craft button runs tryToCraft, which counts the player's
 * materials on the client and sends a CraftItemMessage only when they cover the recipe.
 */
package com.jg.oldguns.client.gui;

import com.jg.oldguns.OldGuns;
import com.jg.oldguns.client.animation.gui.widgets.ItemSlotWidget;
import com.jg.oldguns.client.animation.gui.widgets.JgListWidget;
import com.jg.oldguns.client.animation.gui.widgets.OnlyViewWidget;
import com.jg.oldguns.client.animation.gui.widgets.SpecialButton;
import com.jg.oldguns.client.handler.handlers.GunModelsHandler;
import com.jg.oldguns.client.model.itemmodel.AbstractGunModel;
import com.jg.oldguns.common.container.containers.GunCraftingStationContainer;
import com.jg.oldguns.config.Config;
import com.jg.oldguns.items.JgGunItem;
import com.jg.oldguns.network.CraftItemMessage;
import com.jg.oldguns.registries.ItemRegistries;
import com.jg.oldguns.utils.InventoryUtils;
import com.jg.oldguns.utils.LogUtils;
import com.jg.oldguns.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;

public class GunCraftingStationGui extends AbstractContainerScreen<GunCraftingStationContainer> {
    /**
     * One texture sheet supplies the panel background, the tab strip at (186,44), the button face
     * at (176,20) and the 16x16 slot background at (203,0).
     */
    public final static ResourceLocation GUI_RES = new ResourceLocation("oldguns","textures/gui/container/gun_crafting_station_gui.png");
    OnlyViewWidget<ItemStack> ing1;
    OnlyViewWidget<ItemStack> ing2;
    OnlyViewWidget<ItemStack> res;
    JgListWidget<JgListItem> items;
    List<Supplier<BasicRecipe>> recipes = new ArrayList<>();
    /**
     * Suppliers rather than recipes: each get() builds a new BasicRecipe, so the config values are
     * read again every time a tab fills the list.
     */
    List<Supplier<BasicRecipe>> gunRecipes = new ArrayList<>();
    List<Supplier<BasicRecipe>> magRecipes = new ArrayList<>();
    List<Supplier<BasicRecipe>> ammoRecipes = new ArrayList<>();
    /**
     * Set only by setupForRecipe and cleared by onUnselect; tryToCraft reads it.
     */
    BasicRecipe currentRecipe;
    List<JgListItem> guns = new ArrayList<>();
    List<JgListItem> mags = new ArrayList<>();
    List<JgListItem> ammo = new ArrayList<>();

    public GunCraftingStationGui(GunCraftingStationContainer container, Inventory inv, Component comp) {
        super(container, inv, comp);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // init runs again on every resize, so the recipe lists are rebuilt from scratch
        gunRecipes.clear();
        magRecipes.clear();
        ammoRecipes.clear();
        // i and j are the base offsets added to every widget position below, so the whole layout
        // moves with the panel.
        final int i = f_97735_;
        final int j = f_97736_;
        // The list is created before setupRecipes and the fill loop, because entries are added to
        // it straight away.
        items = new JgListWidget<>(i + 8,j + 16, 96,48, 16, GUI_RES);
        items.getSideBar().setXOffset(6);
        setupRecipes();
        // Ammo recipes put the config gunpowder count in BasicRecipe's wood field, and the result
        // stack's count comes from the craftingResult setting, so a setting of 8 yields a stack of
        // 8.
        ammoRecipes.add(() -> new BasicRecipe(new ItemStack(ItemRegistries.SmallBullet.get(), Config.SERVER.smallBulletCraftingResult.get()),Config.SERVER.smallBulletGunpowder.get(),Config.SERVER.smallBulletMetal.get(),Config.SERVER.smallBulletUsesIron.get(),RecipeType.AMMO));
        ammoRecipes.add(() -> new BasicRecipe(new ItemStack(ItemRegistries.MediumBullet.get(), Config.SERVER.mediumBulletCraftingResult.get()),Config.SERVER.mediumBulletGunpowder.get(),Config.SERVER.mediumBulletMetal.get(),Config.SERVER.mediumBulletUsesIron.get(),RecipeType.AMMO));
        ammoRecipes.add(() -> new BasicRecipe(new ItemStack(ItemRegistries.BigBullet.get(), Config.SERVER.bigBulletCraftingResult.get()),Config.SERVER.bigBulletGunpowder.get(),Config.SERVER.bigBulletMetal.get(),Config.SERVER.bigBulletUsesIron.get(),RecipeType.AMMO));
        ammoRecipes.add(() -> new BasicRecipe(new ItemStack(ItemRegistries.ShotgunBullet.get(), Config.SERVER.shotgunBulletCraftingResult.get()),Config.SERVER.shotgunBulletGunpowder.get(),Config.SERVER.shotgunBulletMetal.get(),Config.SERVER.shotgunBulletUsesIron.get(),RecipeType.AMMO));



        // Filling the list with gun recipes here makes the gun tab the view shown when the screen
        // opens.
        for (Supplier<BasicRecipe> br : gunRecipes){
            items.addItem(new JgListItem(br.get()));
        }


        //--------------< Ing + Res >-----------------------------
        ing1 = new OnlyViewWidget<>(this,i + 126,j + 30, 16,16){
            @Override
            public void renderSlot(GuiGraphics gg, int mouseX, int mouseY) {
                if (item != null) {
                    gg.m_280480_(item, this.m_252754_(), this.m_252907_());
                    gg.m_280370_(GunCraftingStationGui.this.f_96547_, item, this.m_252754_(), this.m_252907_());
                }
            }

            @Override
            public void renderHovered(GuiGraphics gg, int mouseX, int mouseY) {
                if (item != null) {
                    highlight(gg, this.m_252754_(), this.m_252907_());
                    gg.m_280666_(GunCraftingStationGui.this.f_96547_, item.m_41651_(null, TooltipFlag.Default.f_256752_), mouseX, mouseY);
                }
            }
        };

        ing2 = new OnlyViewWidget<>(this,i + 154,j + 30, 16,16){
            @Override
            public void renderSlot(GuiGraphics gg, int mouseX, int mouseY) {
                if (item != null) {
                    gg.m_280480_(item, this.m_252754_(), this.m_252907_());
                    gg.m_280370_(GunCraftingStationGui.this.f_96547_, item, this.m_252754_(), this.m_252907_());
                }
            }

            @Override
            public void renderHovered(GuiGraphics gg, int mouseX, int mouseY) {
                if (item != null) {
                    highlight(gg, this.m_252754_(), this.m_252907_());
                    gg.m_280666_(GunCraftingStationGui.this.f_96547_, item.m_41651_(null, TooltipFlag.Default.f_256752_), mouseX, mouseY);
                }
            }
        };

        // The result slot sits at x offset 140, midway between the ingredients at 126 and 154, and
        // below them.
        res = new OnlyViewWidget<>(this,i + 140,j + 59, 16,16){
            @Override
            public void renderSlot(GuiGraphics gg, int mouseX, int mouseY) {
                if (item != null) {
                    gg.m_280480_(item, this.m_252754_(), this.m_252907_());
                    gg.m_280370_(GunCraftingStationGui.this.f_96547_, item, this.m_252754_(), this.m_252907_());
                }
            }

            @Override
            public void renderHovered(GuiGraphics gg, int mouseX, int mouseY) {
                if (item != null) {
                    highlight(gg, this.m_252754_(), this.m_252907_());
                    gg.m_280666_(GunCraftingStationGui.this.f_96547_, item.m_41651_(null, TooltipFlag.Default.f_256752_), mouseX, mouseY);
                }
            }
        };

        //-------------< Misc Things >------------------------

        JgItemSlot gunTab = new JgItemSlot(this,ItemRegistries.AKS74U.get(),i - 18,j + 16, 16,16, Component.m_237115_("crafting_station.oldguns.gun_tab"));

        // The tabs are stacked 18 pixels apart to the left of the panel. Each tab's icon item is
        // also what onPressItemSlot checks to decide which list to show.
        JgItemSlot magTab = new JgItemSlot(this,ItemRegistries.AKS74UMAG.get(),i - 18,j + 34, 16,16, Component.m_237115_("crafting_station.oldguns.mag_tab"));

        JgItemSlot ammoTab = new JgItemSlot(this,ItemRegistries.BigBullet.get(),i - 18,j + 52, 16,16, Component.m_237115_("crafting_station.oldguns.ammo_tab"));

        m_142416_(gunTab);
        m_142416_(magTab);
        m_142416_(ammoTab);

        //------< Button >--------------------
        SpecialButton button = new SpecialButton(i + 135,j + 11,26,18,b -> tryToCraft()){
            // Draws the texture region at (176,20) sized to the button, 26x18. The pressed shadow
            // takes priority, and the highlight is drawn only when the button is not pressed.
            @Override
            public void renderButton(GuiGraphics gg, int mouseX, int mouseY, float partialTicks) {
                gg.m_280218_(GUI_RES, this.m_252754_(), this.m_252907_(), 176, 20, f_93618_, f_93619_);
                if (isPressed){
                    shadow(gg, this.m_252754_(), this.m_252907_(), f_93618_, f_93619_);
                } else if (f_93622_) {
                    highlight(gg, this.m_252754_(), this.m_252907_(), f_93618_, f_93619_);
                }
            }
        };
        //------< Adding Widgets >-------------
        m_142416_(items);
        m_142416_(ing1);
        m_142416_(ing2);
        m_142416_(res);
        m_142416_(button);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    protected void m_7286_(GuiGraphics gg, float partialTicks, int mouseX, int mouseY) {
        final int i = f_97735_;
        final int j = f_97736_;
        gg.m_280218_(GUI_RES, i, j, 0,0,f_97726_,f_97727_);
        // The strip at j+12 is 60 tall, so it reaches j+72 and covers the three tabs, the lowest
        // of which ends at j+68.
        gg.m_280218_(GUI_RES, i - 22,j + 12,186,44,22,60);
    }

    private void setupRecipes(){
        // Builds one gun recipe and at most one magazine recipe for each gun model that
        // GunModelsHandler holds.
        for (AbstractGunModel gun : GunModelsHandler.getModels().values()){
            JgGunItem gunItem = gun.getGun();
            Config.GunProperties gunProperties = gunItem.getGunProperties();
            // A gun with no properties or with cancelCraft set is skipped completely, so its
            // magazine recipe is never added either.
            if (gunProperties == null || gunProperties.cancelCraft.get()){
                continue;
            }
            // The lambda captures gunItem and gunProperties. The BasicRecipe constructor reads
            // wood, metal and usesIron from those properties on each get().
            gunRecipes.add(()-> new BasicRecipe(new ItemStack(gunItem),gunProperties));
            Config.MagProperties magProperties = gunItem.getMagProperties();
            if (magProperties != null) {
                LogUtils.log("GunCraftingStationGui", "Adding Mag recipe");
                // The magazine recipe produces the item from the gun's getAmmo().getAmmo() and has
                // zero wood, so tryToCraft checks only metal for it.
                magRecipes.add(() -> new BasicRecipe(new ItemStack(gunItem.getAmmo().getAmmo()), 0, magProperties.metal.get(), magProperties.usesIron.get(), RecipeType.MAG));
            }
        }
    }

    private void tryToCraft(){
        if (currentRecipe != null) {
            InventoryUtils.InvData wood = null;
            InventoryUtils.InvData metal = null;
            // Wood is counted only when the recipe needs some. Otherwise it stays null, and that
            // selects the metal-only branch below.
            if (currentRecipe.wood != 0) {
                // Gun recipes count any item in the tag ItemTags.f_13168_, while the other types
                // count the single item f_42403_, which is the item the ammo preview shows.
                if (currentRecipe.recipeType == RecipeType.GUN) {
                    wood = InventoryUtils.getTotalCountAndIndexForItem(Minecraft.m_91087_().f_91074_, ItemTags.f_13168_, currentRecipe.wood);
                } else {
                    wood = InventoryUtils.getTotalCountAndIndexForItem(Minecraft.m_91087_().f_91074_, Items.f_42403_, currentRecipe.wood);
                }
            }
            // isIron chooses between the vanilla item f_42416_ and the mod's SteelIngot, the same
            // choice setupForRecipe makes for the preview.
            metal = InventoryUtils.getTotalCountAndIndexForItem(Minecraft.m_91087_().f_91074_, currentRecipe.isIron ? Items.f_42416_ : ItemRegistries.SteelIngot.get(), currentRecipe.metal);
            if (metal != null) {
                if (wood != null) {
                    // Example: a recipe needing 4 metal and 2 wood sends the message when the
                    // player holds 5 metal and 2 wood, and does nothing with 3 metal.
                    if (metal.getTotal() >= currentRecipe.metal && wood.getTotal() >= currentRecipe.wood) {
                        // The message carries the result item's key, the metal slot data followed
                        // by the wood slot data, and distributeItem's output for the result item
                        // and its count.
                        OldGuns.channel.sendToServer(new CraftItemMessage(Utils.item(currentRecipe.res.m_41720_()), Utils.mixIntArrays(metal.getData(),wood.getData()), InventoryUtils.distributeItem(currentRecipe.res.m_41720_(), currentRecipe.res.m_41613_())));
                    }
                } else {
                    if (metal.getTotal() >= currentRecipe.metal) {
                        OldGuns.channel.sendToServer(new CraftItemMessage(Utils.item(currentRecipe.res.m_41720_()), metal.getData(), InventoryUtils.distributeItem(currentRecipe.res.m_41720_(), currentRecipe.res.m_41613_())));
                    }
                }
            }
        }
    }

    private void setupForRecipe(BasicRecipe recipe){
        res.setItem(recipe.getRes());
        currentRecipe = recipe;
        Item metal = recipe.isIron ? Items.f_42416_ : ItemRegistries.SteelIngot.get();
        if (currentRecipe.getRecipeType() == RecipeType.GUN) {
            ing1.setItem(new ItemStack(Items.f_42647_,currentRecipe.wood));
            ing2.setItem(new ItemStack(metal,currentRecipe.metal));
        } else if (currentRecipe.getRecipeType() == RecipeType.MAG) {
            ing1.setItem(new ItemStack(Items.f_41852_));
            ing2.setItem(new ItemStack(metal,currentRecipe.metal));
        } else if (currentRecipe.getRecipeType() == RecipeType.AMMO) {
            ing1.setItem(new ItemStack(metal,currentRecipe.metal));
            ing2.setItem(new ItemStack(Items.f_42403_,currentRecipe.wood));
        }
    }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        // The list receives every drag before the base screen handles it. Its return value is
        // ignored and only the base screen's result is returned.
        items.m_7979_(mouseX, mouseY, button, dragX, dragY);
        return super.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        return super.m_6050_(mouseX, mouseY, delta);
    }

    @Override
    public void m_94757_(double mouseX, double mouseY) {
        super.m_94757_(mouseX, mouseY);
    }

    /**
     * Non-static inner class holding a result stack and two ingredient counts. The wood field is
     * the count of the second ingredient, whatever its item, and is zero for magazines.
     */
    public class BasicRecipe{
        ItemStack res;
        int wood;
        int metal;
        boolean isIron;
        RecipeType recipeType;
        /**
         * Reads wood, metal and usesIron from the gun properties at construction and marks the
         * recipe as GUN.
         */
        public BasicRecipe(ItemStack res, Config.GunProperties properties){
            this(res,properties.wood.get(),properties.metal.get(),properties.usesIron.get(),RecipeType.GUN);
        }
        /**
         * Recipes built with this constructor are always typed GUN.
         */
        public BasicRecipe(ItemStack res, int wood, int metal, boolean isIron){
            this(res,wood,metal,isIron,RecipeType.GUN);
        }
        public BasicRecipe(ItemStack res, int wood, int metal, boolean isIron, RecipeType recipeType){
            this.res = res;
            this.wood = wood;
            this.metal = metal;
            this.isIron = isIron;
            this.recipeType = recipeType;
        }

        public ItemStack getRes(){
            return res;
        }
        public int getWood(){
            return wood;
        }
        public int getMetal(){
            return metal;
        }

        public RecipeType getRecipeType() {
            return recipeType;
        }

        public boolean isIron(){
            return isIron;
        }
    }

    public enum RecipeType{
        GUN,
        MAG,
        AMMO;
    }

    /**
     * List entry bound to one recipe. As an inner class it reaches setupForRecipe and the preview
     * slots of the screen that created it.
     */
    public class JgListItem extends JgListWidget.JgListKey{
        BasicRecipe recipe;
        public JgListItem(BasicRecipe recipe){
            this.recipe = recipe;
        }
        /**
         * Selecting an entry makes its recipe current and fills the previews.
         */
        @Override
        public void onClick(double mx, double my, int index) {
            setupForRecipe(recipe);
        }

        @Override
        public void onUnselect(double mx, double my, int index) {
            // Clearing all three preview slots leaves nothing to draw, which the null checks in
            // the slot widgets rely on. Without a current recipe the craft button does nothing.
            res.setItem(null);
            ing1.setItem(null);
            ing2.setItem(null);
            currentRecipe = null;
        }

        @Override
        public void render(GuiGraphics gg, int x, int y, int mouseX, int mouseY, int index, boolean selected) {
            // Uses the same slot background as the tabs, with the result item drawn on top and
            // darkened while selected.
            gg.m_280218_(GUI_RES, x, y, 203,0,16,16);
            gg.m_280480_(recipe.getRes(),x,y);
            if (selected){
                shadow(gg,x,y);
            }
        }

        @Override
        public void renderHovered(GuiGraphics gg, int x, int y, int mouseX, int mouseY, int index, boolean selected) {
            // The tooltip shows the result stack's own tooltip lines, built without a player.
            if (isHovered(x,y,mouseX,mouseY)){
                gg.m_280666_(GunCraftingStationGui.this.f_96547_,recipe.getRes().m_41651_(null,TooltipFlag.Default.f_256752_),mouseX,mouseY);
                // The highlight is skipped for the selected entry so that its shadow stays
                // visible.
                if (!selected) {
                    highlight(gg, x, y);
                }
            }
        }
    }

    /**
     * Tab button that shows an item icon. Pressing it swaps the contents of the recipe list.
     */
    public class JgItemSlot extends ItemSlotWidget {
        public JgItemSlot(Screen screen, Item item, int x, int y, int w, int h, Component hoverText) {
            super(screen, item, x, y, w, h, hoverText);
        }

        @Override
        public void renderSlot(GuiGraphics gg, int mouseX, int mouseY) {
            gg.m_280218_(GUI_RES, m_252754_(), m_252907_(), 203,0,16,16);
            gg.m_280480_(getItemStack(),m_252754_(),m_252907_());
            if (pressed){
                shadow(gg, this.m_252754_(), this.m_252907_());
            } else if (f_93622_) {
                highlight(gg, this.m_252754_(), this.m_252907_());
            }
        }

        @Override
        public void renderHovered(GuiGraphics gg, int mouseX, int mouseY) {
            // The tooltip is only the tab's hoverText, shown while the mouse is inside the slot's
            // bounds.
            if (Utils.collides(m_252754_(),m_252907_(),m_5711_(),m_93694_(), mouseX, mouseY)){
                gg.m_280666_(GunCraftingStationGui.this.f_96547_, List.of(hoverText), mouseX, mouseY);
            }
        }

        @Override
        public void onPressItemSlot(double x, double y) {
            // The tab is identified by its icon item. If a tab's icon changes, its comparison here
            // must change too, or pressing that tab leaves the list unchanged. Each refill clears
            // the list first and builds fresh recipes from the suppliers.
            if (getItemStack().m_41720_() == ItemRegistries.AKS74U.get()){
                GunCraftingStationGui.this.items.clearItems();
                for (Supplier<BasicRecipe> br : gunRecipes){
                    GunCraftingStationGui.this.items.addItem(new JgListItem(br.get()));
                }
            } else if (getItemStack().m_41720_() == ItemRegistries.AKS74UMAG.get()){
                GunCraftingStationGui.this.items.clearItems();
                for (Supplier<BasicRecipe> br : magRecipes){
                    GunCraftingStationGui.this.items.addItem(new JgListItem(br.get()));
                }
            } else if (getItemStack().m_41720_() == ItemRegistries.BigBullet.get()){
                GunCraftingStationGui.this.items.clearItems();
                for (Supplier<BasicRecipe> br : ammoRecipes){
                    GunCraftingStationGui.this.items.addItem(new JgListItem(br.get()));
                }
            }
        }
    }
}
