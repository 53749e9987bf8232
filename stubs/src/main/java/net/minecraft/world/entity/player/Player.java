// Plain stand-in for Minecraft's Player, written from the mods' calls; not Minecraft's code.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public abstract class Player extends LivingEntity {
    /** foodData */
    protected FoodData f_36097_ = new FoodData();
    private boolean creative;

    protected Player(Level level) {
        super(EntityType.f_20532_, level);
    }

    /** isCreative */
    public boolean m_7500_() {
        return creative;
    }

    /** The player's game mode becomes creative (or survival). */
    public void setCreative(boolean creative) {
        this.creative = creative;
    }

    /**
     * interactOn: the player right-clicks an entity. Forge's EntityInteract comes first and a cancel
     * ends it (its result is PASS); else the item in hand interacts with a living target.
     */
    public InteractionResult interactOn(Entity target, InteractionHand hand) {
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, hand, target))) return InteractionResult.PASS;
        ItemStack stack = m_21120_(hand);
        return target instanceof LivingEntity living ? stack.m_41720_().interactLivingEntity(stack, this, living, hand) : InteractionResult.PASS;
    }

    /** createAttributes */
    public static AttributeSupplier.Builder m_36340_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1)
                .m_22266_(Attributes.f_22283_).m_22266_(Attributes.f_22286_);
    }

    /** getFoodData */
    public FoodData m_36324_() {
        return f_36097_;
    }

    /** The player eats a food of this nutrition and saturation modifier, through its food data. */
    public void eat(int nutrition, float saturationModifier) {
        f_36097_.m_38707_(nutrition, saturationModifier);
    }

    /** causeFoodExhaustion: actions such as mining or running tire the player through its food data. */
    public void causeFoodExhaustion(float exhaustion) {
        f_36097_.m_38703_(exhaustion);
    }
}
