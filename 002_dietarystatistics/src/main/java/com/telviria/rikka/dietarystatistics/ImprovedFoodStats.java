package com.telviria.rikka.dietarystatistics;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;

/**
 * Food data whose cap is the player's FOOD_ATTRIBUTE value instead of a fixed limit.
 */
public class ImprovedFoodStats extends FoodData {
	private Player player;
	
	public ImprovedFoodStats(Player player) {
		this.player = player;
	}
	
	public void m_38703_(float exhaustion) {
		// Incoming exhaustion is scaled by EXHAUSTION_IMPACT, and the total is capped at 40. For
		// example, 0.1 with the default 2.0 adds 0.2.
		this.m_150378_(Math.min(this.m_150380_() + exhaustion * (float) ((double) ServerConfig.EXHAUSTION_IMPACT.get()), 40.0F));
	}
	
	public static long clamp(long n, long min_value, long max_value) {
        if (n < min_value) {
            return min_value;
        } else if (n > max_value) {
            return max_value;
        }
        return n;
    }
	
	public void m_38707_(int toRestore, float toRestoreSat) {
		long finalFoodLevel = (long) (toRestore + this.m_38702_());
		// Food is clamped to 0..attribute value. With level 30, cap 40 and toRestore 6, the result
		// is 36.
		finalFoodLevel = clamp(finalFoodLevel, 0, (long) this.player.m_21133_(DietaryStatistics.FOOD_ATTRIBUTE.get()));
		float finalSaturationLevel = this.m_38722_() + ((float)(toRestore * toRestoreSat * 2.0F));
		// Saturation grows by toRestore * toRestoreSat * 2 but never exceeds the new food level.
		// For example, 6 and 0.6 add 7.2.
		finalSaturationLevel = Math.min(finalSaturationLevel, finalFoodLevel);
		
		if(finalFoodLevel > 2147483647L) {
			finalFoodLevel = 2147483647L;
		}
		
		if(finalSaturationLevel == Float.POSITIVE_INFINITY) {
			finalSaturationLevel = Float.MAX_VALUE;
		}
		
		if (this.m_38721_()) {
			this.m_38705_((int) finalFoodLevel);
		}
		// Saturation only changes while the current saturation is below the attribute value.
		if (this.m_38722_() < this.player.m_21133_(DietaryStatistics.FOOD_ATTRIBUTE.get())) {
			this.m_38717_(finalSaturationLevel);
		}
	}

	@Override
	public boolean m_38721_() {
		return (this.m_38702_() < this.player.m_21133_(DietaryStatistics.FOOD_ATTRIBUTE.get()));
	}
}
