// Plain stand-in for Minecraft's Block: its states, default state, placement and item. Written
// from the mods' calls; not Minecraft's code.
package net.minecraft.world.level.block;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
    /** stateDefinition */
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        m_7926_(builder);
        f_49792_ = builder.m_61101_();
        m_49959_(f_49792_.m_61090_());
    }

    /** createBlockStateDefinition: no properties by default */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    }

    /** registerDefaultState */
    protected final void m_49959_(BlockState state) {
        defaultState = state;
    }

    /** defaultBlockState */
    public final BlockState m_49966_() {
        return defaultState;
    }

    /** getStateDefinition */
    public StateDefinition<Block, BlockState> m_49965_() {
        return f_49792_;
    }

    /** defaultDestroyTime: -1 for a block that cannot be broken */
    public float m_155943_() {
        return destroyTime;
    }

    /** getStateForPlacement */
    public BlockState m_5573_(BlockPlaceContext context) {
        return m_49966_();
    }

    /** setPlacedBy */
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
    }

    /** animateTick: client effects only */
    public void m_7100_(BlockState state, Level level, BlockPos pos, Random random) {
    }

    /** asItem: the block item registered for this block, or air */
    @Override
    public Item m_5456_() {
        for (Item item : ForgeRegistries.ITEMS.getValues())
            if (item instanceof BlockItem blockItem && blockItem.m_40614_() == this) return item;
        return Items.f_41852_;
    }

    @Override
    public String toString() {
        return "Block{" + getRegistryName() + "}";
    }
}
