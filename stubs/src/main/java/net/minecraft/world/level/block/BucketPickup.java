// Plain stand-in for Minecraft's BucketPickup: a block a bucket can take. Written from the mods'
// calls; not Minecraft's code.
package net.minecraft.world.level.block;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public interface BucketPickup {
    /** pickupBlock: takes the block and gives what the bucket holds then */
    ItemStack m_142598_(LevelAccessor level, BlockPos pos, BlockState state);

    /** Forge: the sound of the pickup, none here */
    default Optional<SoundEvent> getPickupSound(BlockState state) {
        return Optional.empty();
    }
}
