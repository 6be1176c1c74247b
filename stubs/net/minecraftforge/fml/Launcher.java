// Stand-in for the host (Minecraft 1.20.1 / Forge): the launcher.
package net.minecraftforge.fml;

import java.lang.reflect.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.network.simple.*;
import net.minecraftforge.registries.*;

public class Launcher {
    public static final List<ModConfig> configs = new ArrayList<>();
    public static final List<SimpleChannel> channels = new ArrayList<>();
    public static String modId;
    public static IEventBus modBus;
    public static ServerLevel serverLevel;
    public static ServerPlayer serverPlayer;

    public static Minecraft launch() {
        List<IForgeRegistry<?>> registries = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.MENU_TYPES);
        registries.forEach(r -> ((ForgeRegistry<?>) r).clear());
        Item[] vanilla = { Items.f_41852_, Items.f_42403_, Items.f_42416_, Items.f_42647_ };
        String[] names = { "air", "gunpowder", "iron_ingot", "oak_planks" };
        for (int i = 0; i < 4; i++) ForgeRegistries.ITEMS.register(new ResourceLocation(names[i]), vanilla[i]);
        modBus = new EventBus();
        MinecraftForge.EVENT_BUS = new EventBus();
        configs.clear();
        channels.clear();
        Minecraft mc = new Minecraft();
        try {
            // Only this one class is loaded, through its no-argument constructor, unlike Forge,
            // which finds mod classes by scanning for the Mod annotation.
            Class<?> modClass = Class.forName("com.jg.oldguns.OldGuns");
            modId = modClass.getAnnotation(Mod.class).value();
            modClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load the mod", e instanceof InvocationTargetException i ? i.getCause() : e);
        }
        registries.forEach(r -> modBus.post(new RegisterEvent(r)));
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(mc.getEntityModels().roots));
        modBus.post(new EntityRenderersEvent.AddLayers(mc.getEntityModels()));
        modBus.post(new RegisterKeyMappingsEvent(mc.options));
        for (KeyMapping key : mc.options.keyMappings) {
            key.setDown(false);
            while (key.consumeClick()) {}
        }
        ModelEvent.RegisterAdditional additional = new ModelEvent.RegisterAdditional();
        modBus.post(additional);
        Map<ResourceLocation, BakedModel> models = mc.m_91304_().getModels();
        for (ResourceLocation key : ForgeRegistries.ITEMS.getKeys()) additional.models.add(new ModelResourceLocation(key, "inventory"));
        // Each item and each requested model gets a plain baked model built from its location
        // alone, unlike Minecraft, which bakes models from resource files.
        for (ResourceLocation location : additional.models) models.put(location, new SimpleBakedModel(location));
        modBus.post(new ModelEvent.ModifyBakingResult(models));
        mc.level = new ClientLevel();
        mc.f_91074_ = new LocalPlayer(mc.level);
        mc.level.addFreshEntity(mc.f_91074_);
        serverLevel = new ServerLevel();
        // The server player shares the client player's inventory, while in Minecraft each side
        // keeps its own inventory and the network keeps them in step.
        serverPlayer = new ServerPlayer(serverLevel, mc.f_91074_.getInventory());
        serverLevel.addFreshEntity(serverPlayer);
        return mc;
    }

    public static void main(String[] args) {
        launch();
        System.out.println("Loaded mod " + modId);
        print("Items", ForgeRegistries.ITEMS);
        print("Blocks", ForgeRegistries.BLOCKS);
        print("Menus", ForgeRegistries.MENU_TYPES);
        print("Sounds", ForgeRegistries.SOUND_EVENTS);
        for (ModConfig config : configs) {
            System.out.println("Config " + config.getType() + " (" + config.getFileName() + "): "
                    + config.getSpec().getValues().stream().map(v -> String.join(".", v.getPath())).collect(Collectors.joining(", ")));
        }
        for (SimpleChannel channel : channels) {
            System.out.println("Network messages: " + channel.getMessageClasses().stream().map(Class::getName).collect(Collectors.joining(", ")));
        }
    }

    private static void print(String what, IForgeRegistry<?> registry) {
        List<String> keys = registry.getKeys().stream().filter(k -> k.getNamespace().equals(modId)).map(ResourceLocation::toString).toList();
        System.out.println(what + " (" + keys.size() + "): " + String.join(", ", keys));
    }
}
