// Plain stand-in for Minecraft's EntityDataSerializers, written from the mods' calls; not Minecraft's code.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
    /** FLOAT */
    public static final EntityDataSerializer<Float> f_135029_ = new EntityDataSerializer<>() {
    };
    /** BOOLEAN */
    public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>() {
    };
}
