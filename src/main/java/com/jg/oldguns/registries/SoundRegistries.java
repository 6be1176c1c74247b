/*
 * Registers the mod's sound events, each under the string its field passes to sound(). One
 * DeferredRegister must be hooked up before these objects resolve. Field names do not always
 * follow the string, e.g. REVOLVERSHOT is revolver_shot. The string is what sounds.json and the
 * .ogg file must use, as StartTest checks for all 19.
 */
package com.jg.oldguns.registries;

import com.jg.oldguns.OldGuns;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** The mod's sound events. */
public class SoundRegistries {
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, OldGuns.MODID);

    public static final RegistryObject<SoundEvent> GALILSHOOT = sound("galil_shoot");
    public static final RegistryObject<SoundEvent> COLTSHOOT = sound("colt_shoot");
    public static final RegistryObject<SoundEvent> MAC10_SHOOT = sound("mac10_shoot");
    public static final RegistryObject<SoundEvent> KARKSHOOT = sound("kark_shoot");
    public static final RegistryObject<SoundEvent> AK74USHOOT = sound("ak74u_shoot");
    public static final RegistryObject<SoundEvent> ASVALSHOOT = sound("asval_shoot");
    public static final RegistryObject<SoundEvent> BIZONSHOOT = sound("bizon_shoot");
    public static final RegistryObject<SoundEvent> MODEL37_SHOOT = sound("model37_shoot");
    public static final RegistryObject<SoundEvent> LUGERSHOOT = sound("luger_shoot");
    public static final RegistryObject<SoundEvent> MAUSERC96SHOOT = sound("mauserc96_shoot");
    public static final RegistryObject<SoundEvent> MP40SHOOT = sound("mp40_shoot");
    public static final RegistryObject<SoundEvent> MP5SHOOT = sound("mp5_shoot");
    public static final RegistryObject<SoundEvent> REVOLVERSHOT = sound("revolver_shot");
    public static final RegistryObject<SoundEvent> SKORPIONSHOOT = sound("skorpion_shoot");
    public static final RegistryObject<SoundEvent> SKSSHOOT = sound("sks_shoot");
    public static final RegistryObject<SoundEvent> STENSHOOT = sound("sten_shoot");
    public static final RegistryObject<SoundEvent> THOMPSONSHOOT = sound("thompson_shoot");
    public static final RegistryObject<SoundEvent> WINCHESTERSHOOT = sound("winchester_shoot");
    public static final RegistryObject<SoundEvent> HITMARKER = sound("hitmarker");

    private static RegistryObject<SoundEvent> sound(String name) {
        // createVariableRangeEvent gives a sound whose hearing range grows with the volume it is
        // played at, instead of a fixed range. The location is MODID with the same name used for
        // the registry entry.
        return SOUNDS.register(name, () -> SoundEvent.createVariableRangeEvent(new ResourceLocation(OldGuns.MODID, name)));
    }
}
