// Plain stand-in for Minecraft's KeyboardHandler, written from the mods' calls; not Minecraft's code.
package net.minecraft.client;

public class KeyboardHandler {
    private boolean sendRepeatsToGui;

    /** setSendRepeatsToGui: held keys repeat in screens */
    public void m_90926_(boolean repeats) {
        sendRepeatsToGui = repeats;
    }

    public boolean sendRepeatsToGui() {
        return sendRepeatsToGui;
    }
}
