// Part of the stand-in's launcher: writes a static final field, as Forge's @ObjectHolder
// injection does. Not Forge's code.
package net.minecraftforge.fml.loading;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

final class StaticFields {
    private static final Unsafe UNSAFE;

    static {
        try {
            Field f = Unsafe.class.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            UNSAFE = (Unsafe) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private StaticFields() {
    }

    @SuppressWarnings("deprecation")
    static void set(Field field, Object value) {
        UNSAFE.ensureClassInitialized(field.getDeclaringClass());
        UNSAFE.putObjectVolatile(UNSAFE.staticFieldBase(field), UNSAFE.staticFieldOffset(field), value);
    }
}
