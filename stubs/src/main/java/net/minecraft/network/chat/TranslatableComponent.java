// Plain stand-in for Minecraft's TranslatableComponent. No language files are loaded, so its text
// is the key. Written from the mods' calls; not Minecraft's code.
package net.minecraft.network.chat;

public class TranslatableComponent extends MutableComponent {
    private final String key;

    public TranslatableComponent(String key) {
        this.key = key;
    }

    @Override
    public String getString() {
        return key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TranslatableComponent t && t.key.equals(key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
