// Plain stand-in for Minecraft's DataGenerator: runs its providers in the order they were added,
// each writing its files under the output folder. Written from the mods' calls; not Minecraft's code.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final Path output;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path output) {
        this.output = output;
    }

    public Path getOutputFolder() {
        return output;
    }

    /** addProvider */
    public void m_123914_(DataProvider provider) {
        providers.add(provider);
    }

    public void run() throws IOException {
        HashCache cache = new HashCache();
        for (DataProvider provider : providers) provider.m_6865_(cache);
    }
}
