/*
 * Drives ServerConfig's starting-attribute settings through Forge events on a loaded client. The
 * reference list carries each vanilla attribute's default, and configured id=value bases are set
 * on a player's first login and again on every respawn. Each test sets STARTING_ATTRIBUTES before
 * the login or respawn it checks.
 */
package com.telviria.rikka.startingattributes;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartingAttributesTest {
    @BeforeAll
    static void load() {
        Launcher.load(Dist.CLIENT);
    }

    /**
     * Empties the starting list after each test so no entry carries into the next test's login or
     * respawn.
     */
    @AfterEach
    void resetConfig() {
        ServerConfig.STARTING_ATTRIBUTES.set(List.of());
    }

    @Test
    void referenceListsEveryVanillaAttributeWithItsDefault() {
        List<? extends String> reference = ServerConfig.ATTRIBUTE_REFERENCE.get();
        // Entries read id=default, and 20 appears as 20.0, the way a double is joined into text.
        assertTrue(reference.contains("minecraft:generic.max_health=20.0"), reference::toString);
        for (Attribute attribute : ForgeRegistries.ATTRIBUTES) {
            // Only the minecraft namespace is checked, so attributes from other namespaces need
            // not appear.
            if (attribute.getRegistryName().getNamespace().equals("minecraft"))
                assertTrue(reference.contains(attribute.getRegistryName() + "=" + attribute.m_22082_()), attribute::toString);
        }
    }

    @Test
    void firstLoginAppliesTheConfiguredBasesOnceAndSkipsUnknownAttributes() {
        ServerConfig.STARTING_ATTRIBUTES.set(List.of("minecraft:generic.max_health=40", "minecraft:generic.armor=4",
                "minecraft:no_such_attribute=3"));
        ServerPlayer player = Launcher.joinPlayer(Launcher.newWorld());
        assertEquals(40, player.m_21172_(Attributes.f_22276_));
        assertEquals(4, player.m_21172_(Attributes.f_22284_));

        // Armor's base is moved to 7 and a second login is posted; it stays 7, so bases are set
        // only on the first login.
        player.m_21051_(Attributes.f_22284_).m_22100_(7);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        assertEquals(7, player.m_21172_(Attributes.f_22284_));
    }

    @Test
    void everyRespawnAppliesTheBasesAgain() {
        ServerPlayer player = Launcher.joinPlayer(Launcher.newWorld());
        // The list is set after joining, so the 40 seen after respawn shows respawn reads the
        // config again.
        ServerConfig.STARTING_ATTRIBUTES.set(List.of("minecraft:generic.max_health=40"));

        ServerPlayer respawned = Launcher.respawn(player);
        assertEquals(40, respawned.m_21172_(Attributes.f_22276_));
        respawned.m_21051_(Attributes.f_22276_).m_22100_(10);
        assertEquals(40, Launcher.respawn(respawned).m_21172_(Attributes.f_22276_));
    }

    @Test
    void aMalformedEntryFailsTheFirstLoginButStillMarksThePlayerDone() {
        ServerConfig.STARTING_ATTRIBUTES.set(List.of("minecraft:generic.armor=4", "minecraft:generic.max_health"));
        ServerPlayer player = new ServerPlayer(Launcher.newWorld());
        PlayerEvent.PlayerLoggedInEvent login = new PlayerEvent.PlayerLoggedInEvent(player);
        // The entry without '=' throws on the first login, yet armor=4, listed before it, is
        // already applied.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> MinecraftForge.EVENT_BUS.post(login));
        assertEquals(4, player.m_21172_(Attributes.f_22284_));

        // The same login with new config changes nothing, so the player was marked done before the
        // failing entry.
        ServerConfig.STARTING_ATTRIBUTES.set(List.of("minecraft:generic.armor=9"));
        MinecraftForge.EVENT_BUS.post(login);
        assertEquals(4, player.m_21172_(Attributes.f_22284_));
    }
}
