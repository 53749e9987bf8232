/*
 * FoodData subclass that holds its player so its limits follow the player's FOOD_ATTRIBUTE value.
 * Exhaustion is scaled by the configured multiplier and capped at 40, and the overridden m_38721_
 * lets restoring continue until the level reaches the attribute value.
 */
package com.telviria.rikka.dietarystatistics;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;

public class ImprovedFoodStats extends FoodData
{

    private Player player;

    public ImprovedFoodStats(Player player)
    {
        this.player = player;
    }

    @Override
    public void m_38703_(float exhaustion)
    {
        // Example: an exhaustion of 0.1 with the default multiplier of 2.0 adds 0.2 to the value
        // from m_150380_(), and the sum never exceeds 40.
        this.m_150378_(Math.min(this.m_150380_() + exhaustion * ServerConfig.EXHAUSTION_IMPACT.get().floatValue(), 40.0F));
    }

    @Override
    public void m_38707_(int toRestore, float toRestoreSat)
    {
        // Food level is capped by the player's max food attribute instead of the vanilla 20.
        long finalFoodLevel = toRestore + this.m_38702_();
        // Example: a current level of 30, toRestore 6 and an attribute of 40 gives 36; a sum of 46
        // would clamp to 40.
        finalFoodLevel = Mth.m_14053_(finalFoodLevel, 0L, (long) this.player.m_21133_(DietaryStatistics.FOOD_ATTRIBUTE.get()));

        // With toRestore 6 and toRestoreSat 0.6, the value rises by 7.2 and is then capped at the
        // new food level computed above.
        float finalSaturationLevel = this.m_38722_() + toRestore * toRestoreSat * 2.0F;
        finalSaturationLevel = Math.min(finalSaturationLevel, finalFoodLevel);

        if (finalFoodLevel > Integer.MAX_VALUE)
            finalFoodLevel = Integer.MAX_VALUE;

        if (finalSaturationLevel == Float.POSITIVE_INFINITY)
            finalSaturationLevel = Float.MAX_VALUE;

        // The level is written only while m_38721_ holds, that is, while the current level is
        // below the attribute value.
        if (m_38721_())
            this.m_38705_((int) finalFoodLevel);

        if (m_38722_() < this.player.m_21133_(DietaryStatistics.FOOD_ATTRIBUTE.get()))
            this.m_38717_(finalSaturationLevel);
    }

    @Override
    public boolean m_38721_()
    {
        // Compares the current level against the player's FOOD_ATTRIBUTE value, so a player whose
        // attribute is 40 keeps restoring up to 40.
        return m_38702_() < (this.player.m_21133_(DietaryStatistics.FOOD_ATTRIBUTE.get()));
    }
}
