// Plain stand-in for Minecraft's DiggerItem: a tool that digs the blocks of its tag at its tier's
// speed. Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.item;

import net.minecraft.tags.Tag;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class DiggerItem extends TieredItem {
    private final Tag<Block> blocks;
    private final float attackDamage;
    private final float attackSpeed;

    public DiggerItem(float attackDamage, float attackSpeed, Tier tier, Tag<Block> blocks, Item.Properties properties) {
        super(tier, properties);
        this.blocks = blocks;
        this.attackDamage = attackDamage + tier.m_6631_();
        this.attackSpeed = attackSpeed;
    }

    /** getDestroySpeed: the tier's speed on the tool's blocks, else 1 */
    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        return state.m_60620_(blocks) ? getTier().m_6624_() : 1.0F;
    }

    /** hurtEnemy: a hit wears the tool by two */
    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        stack.m_41622_(2, attacker, e -> e.m_21166_(EquipmentSlot.MAINHAND));
        return true;
    }

    public float getAttackSpeed() {
        return attackSpeed;
    }
}
