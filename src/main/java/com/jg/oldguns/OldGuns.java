/*
 * Boots the mod. The constructor hooks the item, block, menu and sound registers onto the mod
 * event bus, registers the server and client config specs, and opens one network channel carrying
 * seven message types. It then registers itself on that same bus so the @SubscribeEvent methods
 * below get the lifecycle events. Client setup binds the crafting station screen and starts the
 * client event handler. The renderer events register and bake the test models, the key event adds
 * the reload key, and the model events add extra models and pass the baked map on to be wrapped.
 */
package com.jg.oldguns;

import com.jg.oldguns.client.gui.GunCraftingStationGui;
import com.jg.oldguns.client.handler.handlers.ClientEventHandler;
import com.jg.oldguns.client.model.GunModModelHandler;
import com.jg.oldguns.client.model.TestModel;
import com.jg.oldguns.client.model.TestModelUltimate;
import com.jg.oldguns.config.Config;
import com.jg.oldguns.network.ConsumeItemMessage;
import com.jg.oldguns.network.CraftItemMessage;
import com.jg.oldguns.network.HitMarkerMessage;
import com.jg.oldguns.network.InitGunMessage;
import com.jg.oldguns.network.SetBulletPathMessage;
import com.jg.oldguns.network.ShootMessage;
import com.jg.oldguns.network.UpdateExtraDataMessage;
import com.jg.oldguns.registries.ItemRegistries;
import com.jg.oldguns.registries.SoundRegistries;
import com.jg.oldguns.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/** The mod's entry point: registries, configs, the network channel and the client setup. */
@Mod(OldGuns.MODID)
public class OldGuns {
    public static final String MODID = "oldguns";
    /**
     * Sent as the protocol version, and both acceptance checks compare with equals, so client and
     * server only connect when their strings match exactly.
     */
    private static final String VERSION = "1";
    /**
     * Assigned in the constructor, so it is null until the mod has been constructed.
     */
    public static SimpleChannel channel;

    public OldGuns() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ItemRegistries.ITEMS.register(bus);
        ItemRegistries.BLOCKS.register(bus);
        ItemRegistries.MENUS.register(bus);
        SoundRegistries.SOUNDS.register(bus);
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, Config.SERVER_SPEC);
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, Config.CLIENT_SPEC);
        channel = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, "main"), () -> VERSION,
                VERSION::equals, VERSION::equals);
        // Ids are handed out in registration order from 0, so both sides must register the same
        // classes in the same order. Inserting a message in the middle shifts the id of every
        // message after it.
        int id = 0;
        channel.registerMessage(id++, CraftItemMessage.class, CraftItemMessage::encode, CraftItemMessage::decode, CraftItemMessage::handle);
        channel.registerMessage(id++, InitGunMessage.class, InitGunMessage::encode, InitGunMessage::decode, InitGunMessage::handle);
        channel.registerMessage(id++, SetBulletPathMessage.class, SetBulletPathMessage::encode, SetBulletPathMessage::decode, SetBulletPathMessage::handle);
        channel.registerMessage(id++, UpdateExtraDataMessage.class, UpdateExtraDataMessage::encode, UpdateExtraDataMessage::decode, UpdateExtraDataMessage::handle);
        channel.registerMessage(id++, ConsumeItemMessage.class, ConsumeItemMessage::encode, ConsumeItemMessage::decode, ConsumeItemMessage::handle);
        channel.registerMessage(id++, ShootMessage.class, ShootMessage::encode, ShootMessage::decode, ShootMessage::handle);
        channel.registerMessage(id++, HitMarkerMessage.class, HitMarkerMessage::encode, HitMarkerMessage::decode, HitMarkerMessage::handle);
        // Registers this instance, so its non-static @SubscribeEvent methods receive events posted
        // on the mod bus.
        bus.register(this);
    }

    @SubscribeEvent
    public void clientSetup(FMLClientSetupEvent event) {
        MenuScreens.register(ItemRegistries.GUN_CRAFTING_STATION_MENU.get(), GunCraftingStationGui::new);
        // Creates the client handler and registers the game-bus listeners. addLayers writes into
        // that handler, and getClientHandler() returns null until this has run.
        ClientEventHandler.setup();
    }

    @SubscribeEvent
    public void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Both layer definitions have to be registered here before addLayers can bake one of them.
        event.registerLayerDefinition(TestModel.LAYER_LOCATION, TestModel::createBodyLayer);
        event.registerLayerDefinition(TestModelUltimate.LAYER_LOCATION, TestModelUltimate::createBodyLayer);
    }

    @SubscribeEvent
    public void addLayers(EntityRenderersEvent.AddLayers event) {
        // Bakes the layer registered in registerLayers and stores the model on the client handler,
        // replacing any model from an earlier bake.
        ClientEventHandler.getClientHandler().testModelUltimate =
                new TestModelUltimate(event.getEntityModels().bakeLayer(TestModelUltimate.LAYER_LOCATION));
    }

    @SubscribeEvent
    public void registerKeys(RegisterKeyMappingsEvent event) {
        // Registering the key here is what lets ClientEventHandler drain its clicks each tick.
        event.register(ClientEventHandler.RELOAD);
    }

    /** The parts the per-stack models and the ammo clip's arm ask for that are no item. */
    @SubscribeEvent
    public void registerAdditionalModels(ModelEvent.RegisterAdditional event) {
        // Copied into an ArrayList because List.of is immutable and the loop below appends to it.
        List<String> specials = new ArrayList<>(List.of(Constants.AKMHAMMER, Constants.MAC10HAMMER, Constants.MAKAROVHAMMER,
                Constants.MAKAROVSLIDER, "oldguns:special/arm"));
        // Adds the clip bullet names numbered 1 to 8 for both clip sizes, for example
        // BIG_AMMO_CLIP_BULLET + 3. That is 16 entries, which with the five above gives 21 extra
        // models.
        for (int i = 1; i <= 8; i++) {
            specials.add(Constants.BIG_AMMO_CLIP_BULLET + i);
            specials.add(Constants.SMALL_AMMO_CLIP_BULLET + i);
        }
        // Each name is registered under the "inventory" variant of its ResourceLocation.
        for (String special : specials) event.register(new ModelResourceLocation(new ResourceLocation(special), "inventory"));
    }

    @SubscribeEvent
    public void modifyBakingResult(ModelEvent.ModifyBakingResult event) {
        // Passes the event's own baked model map to GunModModelHandler.wrapModels. This is the
        // only place here where baked models are changed.
        GunModModelHandler.wrapModels(event.getModels());
    }
}
