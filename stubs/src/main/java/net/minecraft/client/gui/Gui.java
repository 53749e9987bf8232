// Plain stand-in for Minecraft's Gui (the in-game HUD), written from the mods' calls; not
// Minecraft's code.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class Gui extends GuiComponent {
    protected final Minecraft minecraft;
    /** Client ticks counted by the HUD; the stand-in's client does not tick. */
    private int tickCount;

    public Gui(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /** getGuiTicks */
    public int m_93079_() {
        return tickCount;
    }
}
