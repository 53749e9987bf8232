// Plain stand-in for Minecraft's FoodProperties: nutrition, saturation, always-eat and effects with
// their chances (Forge lets effects be given lazily). Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import com.mojang.datafixers.util.Pair;

import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
    private final int nutrition;
    private final float saturationModifier;
    private final boolean canAlwaysEat;
    private final List<Pair<Supplier<MobEffectInstance>, Float>> effects;

    private FoodProperties(Builder b) {
        this.nutrition = b.nutrition;
        this.saturationModifier = b.saturationModifier;
        this.canAlwaysEat = b.canAlwaysEat;
        this.effects = List.copyOf(b.effects);
    }

    public int getNutrition() {
        return nutrition;
    }

    public float getSaturationModifier() {
        return saturationModifier;
    }

    public boolean canAlwaysEat() {
        return canAlwaysEat;
    }

    /** The effects, each made fresh, with the chance it is given. */
    public List<Pair<MobEffectInstance, Float>> getEffects() {
        return effects.stream().map(p -> Pair.of(p.getFirst().get(), p.getSecond())).toList();
    }

    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private boolean canAlwaysEat;
        private final List<Pair<Supplier<MobEffectInstance>, Float>> effects = new ArrayList<>();

        /** nutrition */
        public Builder m_38760_(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        /** saturationMod */
        public Builder m_38758_(float modifier) {
            this.saturationModifier = modifier;
            return this;
        }

        /** alwaysEat */
        public Builder m_38765_() {
            this.canAlwaysEat = true;
            return this;
        }

        /** Forge: an effect made when the food is eaten, given with this chance */
        public Builder effect(Supplier<MobEffectInstance> effect, float chance) {
            effects.add(Pair.of(effect, chance));
            return this;
        }

        /** build */
        public FoodProperties m_38767_() {
            return new FoodProperties(this);
        }
    }
}
