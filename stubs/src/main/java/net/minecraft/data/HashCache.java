// Plain stand-in for Minecraft's HashCache: here only the list of files a run wrote. Written from the
// mods' calls; not Minecraft's code.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class HashCache {
    private final List<Path> written = new ArrayList<>();

    public void written(Path path) {
        written.add(path);
    }

    public List<Path> files() {
        return written;
    }
}
