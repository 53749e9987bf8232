// Plain stand-in for Minecraft's DefaultAttributes: the supplier of each living entity type,
// changed by Forge's EntityAttributeModificationEvent. Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

public class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    public static void put(EntityType<?> type, AttributeSupplier supplier) {
        SUPPLIERS.put(type, supplier);
    }

    /** getSupplier */
    public static AttributeSupplier m_22297_(EntityType<?> type) {
        AttributeSupplier supplier = SUPPLIERS.get(type);
        if (supplier == null) throw new IllegalStateException("No attributes for " + type.getRegistryName());
        return supplier;
    }

    /** Adds an attribute at its default to a type (a no-op when it already has it). */
    public static void add(EntityType<?> type, Attribute attribute) {
        m_22297_(type).defaults.putIfAbsent(attribute, attribute.m_22082_());
    }
}
