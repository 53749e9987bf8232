// Plain stand-in for Minecraft's BlockItem: the item that places a block. Written from the mods'
// calls; not Minecraft's code.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
    }

    /** getBlock */
    public Block m_40614_() {
        return block;
    }

    /** Places the block where the context says, as the block wants it placed; uses up one item. */
    public InteractionResult place(BlockPlaceContext context) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        BlockState state = block.m_5573_(context);
        if (state == null || !level.m_7731_(pos, state, 11)) return InteractionResult.FAIL;
        Player player = context.getPlayer();
        ItemStack stack = context.getItemInHand();
        block.m_6402_(level, pos, level.m_8055_(pos), player, stack);
        if (player == null || !player.m_7500_()) stack.m_41774_(1);
        return level.m_5776_() ? InteractionResult.SUCCESS : InteractionResult.CONSUME;
    }

    @Override
    public String m_5524_() {
        return "block." + String.valueOf(block.getRegistryName()).replace(':', '.');
    }
}
