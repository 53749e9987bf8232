// Plain stand-in for Minecraft's ThrowableItemProjectile: a thrown entity that carries an item stack.
// Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class ThrowableItemProjectile extends ThrowableProjectile implements ItemSupplier {
    private ItemStack item = ItemStack.f_41583_;

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, double x, double y, double z, Level level) {
        super(type, x, y, z, level);
    }

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
        super(type, shooter, level);
    }

    /** getDefaultItem */
    protected abstract Item m_7881_();

    /** setItem: a copy of one of the stack */
    public void m_37446_(ItemStack stack) {
        item = stack.m_41777_();
        if (!item.m_41619_()) item.m_41764_(1);
    }

    /** getItemRaw: the stack set, or empty */
    protected ItemStack m_37454_() {
        return item;
    }

    /** getItem: the stack set, else one of the default item */
    @Override
    public ItemStack m_7846_() {
        return item.m_41619_() ? new ItemStack(m_7881_()) : item;
    }
}
