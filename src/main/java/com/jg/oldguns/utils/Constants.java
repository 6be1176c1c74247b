/*
 * Holds shared string constants in two groups: key names for reading and writing data on item
 * stacks, and model resource locations for gun parts drawn separately from the main gun model.
 * Every location sits in the oldguns namespace under the special/ folder, so callers can pass
 * these strings wherever a model location is expected. Keeping them here lets every caller use the
 * same spelling.
 */
package com.jg.oldguns.utils;

public class Constants {
    // NBT keys
    public static final String ID = "id";
    public static final String MAGPATH = "magpath";
    public static final String BULLETPATH = "bulletpath";
    public static final String BULLETS = "bullets";
    public static final String EXTRADATA = "extradata";
    public static final String INVENTORY = "inventory";

    /**
     * Unlike the keys above, this field is not final, so any class can reassign it, and every
     * later reader then sees the new value.
     */
    public static String EMPTYID = "";

    // Special model locations
    public static final String ASVALHAMMER = "oldguns:special/asval_hammer";
    public static final String AKMHAMMER = "oldguns:special/akm_hammer";
    /**
     * Paths must match the model file names character for character, so spellings differ between
     * entries, for example aks-74u here and aks74_u for its silencer.
     */
    public static final String AKS74UHAMMER = "oldguns:special/aks-74u_hammer";
    public static final String BIZONHAMMER = "oldguns:special/bizon_hammer";
    public static final String COLT1911HAMMER = "oldguns:special/colt1911_hammer";
    public static final String COLT1911SLIDER = "oldguns:special/colt1911_slider";
    public static final String GALILHAMMER = "oldguns:special/galil_hammer";
    public static final String ITHACAMODEL37LOADER = "oldguns:special/ithacamodel37_loader";
    public static final String KAR98KHAMMER = "oldguns:special/kar98k_hammer";
    public static final String LUGERP08HAMMERBACK = "oldguns:special/luger_p08_hammer_back";
    public static final String LUGERP08HAMMERFRONT = "oldguns:special/luger_p08_hammer_front";
    public static final String MAC10HAMMER = "oldguns:special/mac10_hammer";
    public static final String MAKAROVHAMMER = "oldguns:special/makarov_hammer";
    public static final String MAKAROVSLIDER = "oldguns:special/makarov_slider";
    public static final String MAUSERC96BULLETRAIL = "oldguns:special/mauser_c96_bullet_rail";
    public static final String MAUSERC96HAMMER = "oldguns:special/mauser_c96_hammer";
    public static final String MP40HAMMER = "oldguns:special/mp40_hammer";
    public static final String MP5HAMMER = "oldguns:special/mp5_hammer";
    public static final String OLYMPIA72BARREL = "oldguns:special/olympia72_barrel";
    public static final String REVOLVERHAMMER = "oldguns:special/revolver_hammer";
    public static final String REVOLVERCHAMBER = "oldguns:special/revolver_chamber";
    public static final String SKORPIONHAMMER = "oldguns:special/skorpion_hammer";
    public static final String SKSHAMMER = "oldguns:special/sks_hammer";
    public static final String STENHAMMER = "oldguns:special/sten_hammer";
    public static final String THOMPSONHAMMER = "oldguns:special/thompson_hammer";
    public static final String SHOTGUNBULLET = "oldguns:special/shotgunbullet";
    /**
     * These two end in an underscore instead of a full model name, so on their own they name no
     * model and are meant to be completed by appending text; their prefixes also differ in
     * wording, ammo_clip_bullet_ and small_bullet_clip_bullet_.
     */
    public static final String BIG_AMMO_CLIP_BULLET = "oldguns:special/ammo_clip_bullet_";
    public static final String SMALL_AMMO_CLIP_BULLET = "oldguns:special/small_bullet_clip_bullet_";

    /**
     * The three Winchester part models share the winchester_model_1894_ prefix, followed by the
     * part name.
     */
    public static final String WINCHESTERMODEL1894HAMMER = "oldguns:special/winchester_model_1894_hammer";
    public static final String WINCHESTERMODEL1894BULLETLEVER = "oldguns:special/winchester_model_1894_bulletlever";
    public static final String WINCHESTERMODEL1894BULLETLOADER = "oldguns:special/winchester_model_1894_bulletloader";

    /**
     * Silencer models are kept apart from the gun part models, and the AKS-74U has its own
     * silencer model besides the general one.
     */
    public static final String SILENCER = "oldguns:special/silencer";
    public static final String AKS74_U_SILENCER = "oldguns:special/aks74_u_silencer";
    public static final String DEBUGMODEL = "oldguns:special/debug_model";
}
