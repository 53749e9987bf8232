/*
 * Builds the client config spec, which holds one list of food bar colors given as decimal RGB
 * integers; any Integer element passes validation.
 */
package com.telviria.rikka.dietarystatistics;

import java.util.Arrays;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class ClientConfig
{

    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<List<? extends Integer>> COLOR_LIST;

    static
    {
        final ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        builder.comment("Config of Dietary Statistics");

        // OverlayRendering reads this list once when it is constructed: the first entry tints food
        // points 21 to 40, the next 41 to 60, and so on, with the last entry reused past the end
        // of the list and values above 0xFFFFFF drawn as black.
        COLOR_LIST = builder.comment("This handles the coloring of food. Enter the color in DECIMAL format. Entering invalid format will default into black color.").
                defineList("foodBarColors", Arrays.asList(0xFF6464, 0xFFFF64, 0x96FF64, 0x6496FF, 0xFF64FF, 0xFFFFFF), (o) -> o instanceof Integer);

        SPEC = builder.build();
    }

}
