// Plain stand-in for Minecraft's ServerPlayer, written from the mods' calls; not Minecraft's code.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    /** getLevel: a server player is always in a server level */
    @Override
    public ServerLevel m_183503_() {
        return (ServerLevel) super.m_183503_();
    }

    /** restoreFrom: the new player object keeps the old one's id and, as Forge does, its "PlayerPersisted" data. */
    public void m_9015_(ServerPlayer old, boolean keepEverything) {
        m_20084_(old.m_142081_());
        if (old.getPersistentData().m_128441_("PlayerPersisted"))
            getPersistentData().m_128365_("PlayerPersisted", old.getPersistentData().m_128469_("PlayerPersisted").m_6426_());
    }
}
