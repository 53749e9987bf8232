// Plain stand-in for Minecraft's GameEvent, written from the mods' calls; not Minecraft's code.
package net.minecraft.world.level.gameevent;

public class GameEvent {
    /** FLUID_PLACE */
    public static final GameEvent f_157769_ = new GameEvent("fluid_place");
    /** FLUID_PICKUP */
    public static final GameEvent f_157816_ = new GameEvent("fluid_pickup");

    private final String name;

    public GameEvent(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
