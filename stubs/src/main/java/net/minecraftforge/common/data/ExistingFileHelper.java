// Plain stand-in for Forge's ExistingFileHelper: tells data providers which resources exist. Here
// those are the files generated earlier in the run, files on the classpath, and the game's and
// Forge's own (their namespaces are taken as existing). Written from the mods' calls; not Forge's code.
package net.minecraftforge.common.data;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    private final Set<String> generated = new HashSet<>();

    private static String key(ResourceLocation loc, String folder) {
        return loc.m_135827_() + "/" + folder + "/" + loc.m_135815_();
    }

    /** Whether the resource exists, e.g. (minecraft:block/cube, "models"). */
    public boolean exists(ResourceLocation loc, String folder) {
        String ns = loc.m_135827_();
        return ns.equals("minecraft") || ns.equals("forge") || generated.contains(key(loc, folder))
                || ExistingFileHelper.class.getClassLoader().getResource("assets/" + key(loc, folder) + ".json") != null;
    }

    /** Records a resource generated in this run. */
    public void trackGenerated(ResourceLocation loc, String folder) {
        generated.add(key(loc, folder));
    }
}
