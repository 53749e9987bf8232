// Plain stand-in for Minecraft's PowderSnowBlock: snow an entity sinks in. Written from the mods'
// calls; not Minecraft's code.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class PowderSnowBlock extends Block {
    public PowderSnowBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
