// Plain stand-in for Minecraft's SnowLayerBlock: one to eight layers of snow. Written from the
// mods' calls; not Minecraft's code.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class SnowLayerBlock extends Block {
    /** LAYERS */
    public static final IntegerProperty f_56581_ = IntegerProperty.m_61631_("layers", 1, 8);

    public SnowLayerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_56581_);
    }
}
