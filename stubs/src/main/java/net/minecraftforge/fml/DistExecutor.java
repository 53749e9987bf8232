// Plain stand-in for Forge's DistExecutor, written from the mods' calls; not Forge's code.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Launcher;

public class DistExecutor {
    public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> toRun) {
        if (Launcher.dist() == dist) toRun.get().run();
    }
}
