// Plain stand-in for Forge's ObfuscationReflectionHelper, written from the mods' calls; not Forge's code.
package net.minecraftforge.fml.util;

import java.lang.reflect.Field;

public class ObfuscationReflectionHelper {
    /** The field of that class by its SRG name, made accessible. */
    public static <T> Field findField(Class<? super T> clazz, String fieldName) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Unable to find field " + fieldName + " in " + clazz.getName(), e);
        }
    }
}
