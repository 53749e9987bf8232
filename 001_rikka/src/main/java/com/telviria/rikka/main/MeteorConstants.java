/*
 * Defines the mod id used by @Mod and entity registry names.
 */
package com.telviria.rikka.main;

public class MeteorConstants {

    public static final String MODID="fallenmeteors";

}
