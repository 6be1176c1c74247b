/*
 * A block that, when used, opens the gun crafting station menu on the server for the player who
 * used it, and reports success on both sides.
 */
package com.jg.oldguns.common.block;

import com.jg.oldguns.common.container.containers.GunCraftingStationContainer;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

/** The gun crafting station: using it opens the crafting menu. */
public class GunCraftingStationBlock extends Block {

    public GunCraftingStationBlock() {
        // Uses default block properties.
        super(BlockBehaviour.Properties.of());
    }

    @Override
    public InteractionResult use(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Only the server side with a ServerPlayer opens the screen. NetworkHooks.openScreen opens
        // the menu for that player, and the factory builds a GunCraftingStationContainer for the
        // given window id.
        if (!level.isClientSide && player instanceof ServerPlayer serverPlayer) {
            NetworkHooks.openScreen(serverPlayer, new SimpleMenuProvider(
                    (id, inv, p) -> new GunCraftingStationContainer(id, inv),
                    Component.m_237115_("block.oldguns.gun_crafting_station")));
        }
        // Gives SUCCESS on the client and CONSUME on the server, so the use is handled on both
        // sides.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
