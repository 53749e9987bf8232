/*
 * Builds the Forge server config spec with two string lists. attributeReferences is filled with
 * one name=value entry per registered attribute. startingAttributes is empty by default and is
 * read by the event handlers. SPEC is built only after both values are defined, so it covers both.
 */
package com.telviria.rikka.startingattributes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.registries.ForgeRegistries;

public class ServerConfig {
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> ATTRIBUTE_REFERENCE;

    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> STARTING_ATTRIBUTES;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        // The default is computed when the class first loads, so only attributes already in the
        // registry at that moment are listed.
        ATTRIBUTE_REFERENCE = builder
                .comment("(Reference) Attributes registered in your modpack and their respective default value: (Do not modify, modifying this does nothing)")
                .defineList("attributeReferences", buildAttributes(), o -> o instanceof String);

        STARTING_ATTRIBUTES = builder
                .comment("Modify this to change a player's base attributes. The format is modid:attribute_name=value, like the generated reference.")
                .defineList("startingAttributes", Arrays.asList(new String[0]),  o -> o instanceof String);

        SPEC = builder.build();
    }

    public static List<String> buildAttributes() {
        List<String> list = new ArrayList<>();
        for (Attribute attribute : ForgeRegistries.ATTRIBUTES) {
            // A registry name minecraft:generic.armor with m_22082_ returning 0.0 gives
            // "minecraft:generic.armor=0.0", the same shape startingAttributes entries must
            // follow.
            list.add(attribute.getRegistryName().toString() + "=" + Double.toString(attribute.m_22082_()));
        }
        return list;
    }
}
