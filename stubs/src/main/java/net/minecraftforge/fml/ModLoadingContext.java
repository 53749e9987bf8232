// Plain stand-in for Forge's ModLoadingContext: answers for the mod the launcher is loading.
// Written from the mods' calls; not Forge's code.
package net.minecraftforge.fml;

import net.minecraftforge.fml.config.IConfigSpec;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.loading.Launcher;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    public void registerConfig(ModConfig.Type type, IConfigSpec<?> spec) {
        Launcher.ModEntry mod = Launcher.activeMod();
        mod.configs().add(new ModConfig(type, spec, mod.id()));
    }
}
