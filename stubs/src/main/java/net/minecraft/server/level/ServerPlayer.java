// Plain stand-in for Minecraft's ServerPlayer, written from the mods' calls; not Minecraft's code.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    /** getLevel: a server player is always in a server level */
    @Override
    public ServerLevel m_183503_() {
        return (ServerLevel) super.m_183503_();
    }

    /**
     * The player uses the item in a hand (a right click), as the server's game mode does: the item's
     * use, then the hand holds the stack it leaves (empty when used up).
     */
    public InteractionResult useItem(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_()) return InteractionResult.PASS;
        InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(f_19853_, this, hand);
        m_21008_(hand, result.m_19095_().m_41619_() ? ItemStack.f_41583_ : result.m_19095_());
        return result.m_19089_();
    }

    /** The player right-clicks the top of the block at pos with the main hand, as the server's game mode does: the block's use. */
    public InteractionResult useBlock(BlockPos pos) {
        BlockState state = f_19853_.m_8055_(pos);
        return state.m_60734_().m_6227_(state, f_19853_, pos, this, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
    }

    /** restoreFrom: the new player object keeps the old one's id and, as Forge does, its "PlayerPersisted" data. */
    public void m_9015_(ServerPlayer old, boolean keepEverything) {
        m_20084_(old.m_142081_());
        if (old.getPersistentData().m_128441_("PlayerPersisted"))
            getPersistentData().m_128365_("PlayerPersisted", old.getPersistentData().m_128469_("PlayerPersisted").m_6426_());
    }
}
