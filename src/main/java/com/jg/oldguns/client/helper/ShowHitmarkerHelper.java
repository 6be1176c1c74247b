/*
 * Reacts to a hitmarker packet on the client: resets the client handler's hitmarker and plays the
 * HITMARKER sound on the local player in the PLAYERS category.
 */
package com.jg.oldguns.client.helper;

import com.jg.oldguns.client.handler.handlers.ClientEventHandler;
import com.jg.oldguns.registries.SoundRegistries;

import java.io.Serializable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.DistExecutor;

public class ShowHitmarkerHelper {
	public static DistExecutor.SafeRunnable handlePacket() {
		Player player = Minecraft.m_91087_().f_91074_;
		ClientEventHandler.getClientHandler().getHitmarker().reset();
		Minecraft.m_91087_().m_91106_().m_120367_(new SimpleSoundInstance(
				SoundRegistries.HITMARKER.get(),
				SoundSource.PLAYERS,
				1f,
				1f,
				player.m_9236_().f_46441_,
				player.m_20183_()));
		// All the work happens while handlePacket itself runs; the returned lambda is empty, so
		// running it later does nothing more.
		return (DistExecutor.SafeRunnable & Serializable) () -> {};
	}
}
