// Plain stand-in for Minecraft's RangedAttribute (a value clamped to [min, max]), written from the
// mods' calls; not Minecraft's code.
package net.minecraft.world.entity.ai.attributes;

public class RangedAttribute extends Attribute {
    private final double minValue;
    private final double maxValue;

    public RangedAttribute(String descriptionId, double defaultValue, double minValue, double maxValue) {
        super(descriptionId, defaultValue);
        this.minValue = minValue;
        this.maxValue = maxValue;
        if (minValue > maxValue) throw new IllegalArgumentException("Minimum value cannot be bigger than maximum value!");
        if (defaultValue < minValue) throw new IllegalArgumentException("Default value cannot be lower than minimum value!");
        if (defaultValue > maxValue) throw new IllegalArgumentException("Default value cannot be bigger than maximum value!");
    }

    @Override
    public double m_6740_(double value) {
        return Double.isNaN(value) ? minValue : Math.max(minValue, Math.min(maxValue, value));
    }
}
