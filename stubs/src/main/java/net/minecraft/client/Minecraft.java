// Plain stand-in for Minecraft's client object, written from the mods' calls; not Minecraft's code.
// It exists only when the launcher loads the client.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.gui.ForgeIngameGui;
import net.minecraftforge.fml.loading.Launcher;

public class Minecraft {
    private static Minecraft instance;

    /** gameMode */
    public final MultiPlayerGameMode f_91072_ = new MultiPlayerGameMode();
    /** player: the client's local player, null until the client joins a world */
    public LocalPlayer f_91074_;
    /** gui */
    public final Gui f_91065_ = new ForgeIngameGui(this);
    /** keyboardHandler */
    public final KeyboardHandler f_91068_ = new KeyboardHandler();
    public final Font font = new Font();
    private final Window window = new Window(427, 240);
    private final ProfilerFiller profiler = new ProfilerFiller();
    private Entity cameraEntity;

    /** getInstance */
    public static synchronized Minecraft m_91087_() {
        if (Launcher.dist() != Dist.CLIENT) throw new IllegalStateException("There is no client on " + Launcher.dist());
        if (instance == null) instance = new Minecraft();
        return instance;
    }

    /** getWindow */
    public Window m_91268_() {
        return window;
    }

    /** getProfiler */
    public ProfilerFiller m_91307_() {
        return profiler;
    }

    /** getCameraEntity */
    public Entity m_91288_() {
        return cameraEntity;
    }

    /** setCameraEntity */
    public void setCameraEntity(Entity entity) {
        cameraEntity = entity;
    }
}
