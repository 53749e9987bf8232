/*
 * Block that opens a smithing station menu on use. When f_46443_ is false, it opens a menu bound
 * to the block's level and position and records a stat. When f_46443_ is set, it only returns
 * SUCCESS.
 */
package com.telviria.rikka.blocks;

import com.telviria.rikka.menu.SmithingStationMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;

public class SmithingStationBlock extends Block
{
    /**
     * The title component is created once and shared by every provider this block returns.
     */
    private static final Component CONTAINER_TITLE = new TranslatableComponent("fallenmeteors.container.smithing_station");

    public SmithingStationBlock(){

        // All properties are fixed here, which is why the registry can use
        // SmithingStationBlock::new as a no-argument supplier.
        super(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(150f, 25000.0f).m_60918_(SoundType.f_56725_).m_60999_());
    }

    @Override
    public MenuProvider m_7246_(BlockState state, Level level, BlockPos pos)
    {
        // Each call builds a new provider; the lambda captures level and pos, so the
        // SmithingStationMenu is tied to this block through ContainerLevelAccess.m_39289_.
        return new SimpleMenuProvider((i, inv, player) -> new SmithingStationMenu(i, inv, ContainerLevelAccess.m_39289_(level, pos)), CONTAINER_TITLE);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitresult)
    {
        // When f_46443_ is set, the method returns SUCCESS and opens nothing. Otherwise it passes
        // state.m_60750_(level, pos) to m_5893_, records Stats.f_12954_, and returns CONSUME.
        if(level.f_46443_)
            return InteractionResult.SUCCESS;
        else {
            player.m_5893_(state.m_60750_(level, pos));
            player.m_36220_(Stats.f_12954_);
            return InteractionResult.CONSUME;
        }
    }
}
