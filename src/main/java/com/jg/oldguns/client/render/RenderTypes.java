/*
 * Defines two static render types, one for the muzzle flash and one for the hitmarker. Each is
 * built by the same factory call and composite-state builder chain, and they differ only in name
 * and in the texture taken from RenderHelper. The class extends RenderType and reads the shared
 * shard constants through its own name.
 */
package com.jg.oldguns.client.render;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;

public class RenderTypes extends RenderType
{

    public RenderTypes(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, Runnable setupState, Runnable clearState)
    {
        super(name, format, mode, bufferSize, affectsCrumbling, sortOnUpload, setupState, clearState);
    }

    /**
     * Uses quads with a 256-sized buffer; the composite state sets a shader shard, a texture shard
     * with both flags off and two more shared shards, then finishes with true.
     */
    public static final RenderType MUZZLE_FLASH = RenderType.m_173215_(
            "oldguns:muzzle_flash",             //name
            DefaultVertexFormat.f_85820_,       //vertex format
            VertexFormat.Mode.QUADS,            //mode
            256,                                //bufferSize
            true,
            false,
            RenderType.CompositeState.m_110628_() // 获取CompositeState的Builder
                    .m_173292_(RenderStateShard.f_173103_)
                    .m_173290_(new RenderStateShard.TextureStateShard(RenderHelper.MUZZLE,
                            false, false)) //设置TextureStateShard
                    .m_110685_(RenderTypes.f_110139_)
                    .m_110661_(RenderTypes.f_110110_)
                    .m_110691_(true)
    );


    /**
     * Mirrors MUZZLE_FLASH argument for argument, except for the name and the
     * RenderHelper.HITMARKER texture.
     */
    public static final RenderType HITMARKER = RenderType.m_173215_(
            "oldguns:hitmarker", DefaultVertexFormat.f_85820_, VertexFormat.Mode.QUADS,
            256, true, false,
            RenderType.CompositeState.m_110628_()
                    .m_173292_(RenderStateShard.f_173103_)
                    .m_173290_(new RenderStateShard.TextureStateShard(
                            RenderHelper.HITMARKER, false, false))
                    .m_110685_(RenderTypes.f_110139_).m_110661_(RenderTypes.f_110110_)
                    .m_110691_(true));
}
