// Plain stand-in for Forge's ModConfig, written from the mods' calls; not Forge's code.
package net.minecraftforge.fml.config;

public class ModConfig {
    private final Type type;
    private final IConfigSpec<?> spec;
    private final String modId;

    public ModConfig(Type type, IConfigSpec<?> spec, String modId) {
        this.type = type;
        this.spec = spec;
        this.modId = modId;
    }

    public Type getType() {
        return type;
    }

    public enum Type {
        COMMON, CLIENT, SERVER
    }
}
