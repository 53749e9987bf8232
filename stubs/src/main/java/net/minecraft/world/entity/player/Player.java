// Plain stand-in for Minecraft's Player, written from the mods' calls; not Minecraft's code.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    /** foodData */
    protected FoodData f_36097_ = new FoodData();

    protected Player(Level level) {
        super(EntityType.f_20532_, level);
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
