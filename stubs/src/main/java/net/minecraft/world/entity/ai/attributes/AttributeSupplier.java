// Plain stand-in for Minecraft's AttributeSupplier: the attributes an entity type starts with.
// Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeSupplier {
    final Map<Attribute, Double> defaults;

    AttributeSupplier(Map<Attribute, Double> defaults) {
        this.defaults = defaults;
    }

    /** The instances of a new entity, each at its base value. */
    public Map<Attribute, AttributeInstance> createInstances() {
        Map<Attribute, AttributeInstance> map = new LinkedHashMap<>();
        defaults.forEach((attribute, base) -> map.put(attribute, new AttributeInstance(attribute, base)));
        return map;
    }

    public static class Builder {
        private final Map<Attribute, Double> defaults = new LinkedHashMap<>();

        /** add with the attribute's default */
        public Builder m_22266_(Attribute attribute) {
            return m_22268_(attribute, attribute.m_22082_());
        }

        /** add */
        public Builder m_22268_(Attribute attribute, double base) {
            defaults.put(attribute, base);
            return this;
        }

        /** build */
        public AttributeSupplier m_22265_() {
            return new AttributeSupplier(defaults);
        }
    }
}
