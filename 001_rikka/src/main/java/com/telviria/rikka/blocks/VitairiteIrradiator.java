/*
 * Irradiator block built on AbstractIrradiator that supplies its own block entity, ticker and menu
 * opening, and shows sound and particles while lit. m_142194_ returns a new
 * VitairiteIrradiatorTile. m_142354_ hands the ticker choice to createFurnaceTicker along with the
 * registered VITAIRITE_IRRADIATOR type. openContainer opens that same tile as the player's menu.
 * The LIT and FACING properties come from the parent class and drive the effects in m_7100_.
 */
package com.telviria.rikka.blocks;

import com.telviria.rikka.block.entity.DeferredMeteorBlockEntities;
import com.telviria.rikka.blocks.vitairite_irradiator.AbstractIrradiator;
import com.telviria.rikka.tile.VitairiteIrradiatorTile;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class VitairiteIrradiator extends AbstractIrradiator {

    public VitairiteIrradiator() {
        // Properties are fixed in the no-argument constructor, so VitairiteIrradiator::new serves
        // as the registry supplier.
        super(BlockBehaviour.Properties.m_60939_(Material.f_76281_).m_60999_().m_60913_(40f, 75000.0f));
    }

    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new VitairiteIrradiatorTile(pPos, pState);
    }


    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // Calling get() on the registered type is valid only after block entity registration has
        // run. pLevel and the requested type are passed through unchanged.
        return createFurnaceTicker(pLevel, pBlockEntityType, DeferredMeteorBlockEntities.VITAIRITE_IRRADIATOR.get());
    }

    @Override
    protected void openContainer(Level pLevel, BlockPos pPos, Player pPlayer) {
        // If the position holds no block entity, or one of another class, the instanceof test
        // fails and no menu opens. On success, the tile itself serves as the menu provider.
        BlockEntity blockentity = pLevel.m_7702_(pPos);
        if (blockentity instanceof VitairiteIrradiatorTile) {
            pPlayer.m_5893_((VitairiteIrradiatorTile)blockentity);
        }
    }
    @Override
    public void m_7100_(BlockState pState, Level pLevel, BlockPos pPos, Random pRand) {
        // Effects run only while LIT is true. The base point is the centre of the block's floor: x
        // and z are offset by 0.5, and y sits at the block's bottom.
        if (pState.m_61143_(LIT)) {
            double x = pPos.m_123341_() + 0.5D;
            double y = pPos.m_123342_();
            double z = pPos.m_123343_() + 0.5D;
            // On about one call in ten, SoundEvents.f_11907_ plays at the base point.
            if (pRand.nextDouble() < 0.1D) {
                pLevel.m_7785_(x, y, z, SoundEvents.f_11907_, SoundSource.BLOCKS, 1.0F, 1.0F, false);
            }

            Direction direction = pState.m_61143_(FACING);
            Direction.Axis axis = direction.m_122434_();
            double faceOffset = 0.52D;
            // sideOffset lies in [-0.3, 0.3). For a horizontal facing, it spreads particles along
            // the axis that the face does not point on.
            double sideOffset = pRand.nextDouble() * 0.6D - 0.3D;
            // 0.52 is half a block plus 0.02, so particles start just outside the facing side. For
            // example, when m_122429_ is 1, X is centre + 0.52 and Z is spread by sideOffset.
            double offsetX = axis == Direction.Axis.X ? direction.m_122429_() * faceOffset : sideOffset;
            // offsetY lies in [0, 0.375), up to six sixteenths of a block above the floor; for
            // example, a draw of 0.5 gives 0.1875.
            double offsetY = pRand.nextDouble() * 6.0D / 16.0D;
            double offsetZ = axis == Direction.Axis.Z ? direction.m_122431_() * faceOffset : sideOffset;
            // Both particle types spawn at the same point with zero velocity, so they overlap.
            pLevel.m_7106_(ParticleTypes.f_123762_, x + offsetX, y + offsetY, z + offsetZ, 0.0D, 0.0D, 0.0D);
            pLevel.m_7106_(ParticleTypes.f_123744_, x + offsetX, y + offsetY, z + offsetZ, 0.0D, 0.0D, 0.0D);
        }
    }
}
