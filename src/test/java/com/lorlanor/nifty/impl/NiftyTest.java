/*
 * Tests the mod's spawn and up commands against stub versions of Minecraft, Brigadier and Fabric
 * API. start initializes the mod once, copies every registered command callback into a shared
 * static dispatcher, and hooks listeners that log teleport events into fired and that refuse
 * teleports while refuse is true. Each test runs a command through run and checks the logged
 * strings or the player's position. Static state carries across tests, so a test that changes it
 * puts it back.
 */
package com.lorlanor.nifty.impl;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import com.lorlanor.nifty.api.event.TeleportToSpawnEvent;
import com.lorlanor.nifty.api.event.UseUpEvent;
import com.lorlanor.nifty.api.event.bool.CanTeleportToSpawnEvent;
import com.lorlanor.nifty.api.event.bool.CanTeleportUpEvent;
import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.server.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

class NiftyTest {
    static final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    /**
     * Listeners append "spawn " or "up " plus the player's toString, for example "up 5.5 201 5.5".
     */
    static final List<String> fired = new ArrayList<>();
    static boolean refuse;
    /**
     * Each test instance gets a new player at 5, 10, 5 in a world with spawn 0, 64, 0 and an empty
     * block map.
     */
    class_1657 player = new class_1657(new class_1937(new class_2338(0, 64, 0), 320, new HashMap<>()), 5, 10, 5);

    @BeforeAll
    static void start() {
        // This must run before the invoker call, because invoker() only passes on the callbacks
        // registered so far.
        new Nifty().onInitialize();
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null);
        TeleportToSpawnEvent.EVENT.register((player, world) -> fired.add("spawn " + player));
        UseUpEvent.EVENT.register((player, world) -> fired.add("up " + player));
        // While refuse is true, this listener and the priority-0 spawn listener return false.
        CanTeleportUpEvent.EVENT.register((player, world) -> !refuse);
        CanTeleportToSpawnEvent.EVENT.register((player, world) -> true);
        CanTeleportToSpawnEvent.EVENT.register(new CanTeleportToSpawnEvent() {
            public int getPriority() {
                return 0;
            }

            public boolean canTeleportToSpawn(class_1657 player, class_1937 world) {
                return !refuse;
            }
        });
    }

    /**
     * Returns the same list that the next call clears, so check the result first. The stub
     * dispatcher throws IllegalArgumentException when the command is unknown or its requirement
     * fails.
     */
    List<String> run(String command, class_1657 source) {
        fired.clear();
        dispatcher.execute(command, new class_2168(source));
        return fired;
    }

    @Test
    void spawnTeleportsToWorldSpawn() {
        assertEquals(List.of("spawn 0 64 0"), run("spawn", player));
    }

    @Test
    void upTeleportsOntoHighestBlock() {
        // The player stands at x=5, z=5, so the highest block in its column is at y=200. The
        // expected landing spot is y=201, centred at 5.5.
        player.method_37908().blocks().put(new class_2338(5, 200, 5), new class_2680(Set.of()));
        assertEquals(List.of("up 5.5 201 5.5"), run("up", player));
    }

    @Test
    void switchedOffRefusedOrConsoleCommandsMoveNoOne() {
        NiftyConfig.canUseSpawn = false;
        assertThrows(IllegalArgumentException.class, () -> run("spawn", player));
        // NiftyConfig.canUseSpawn is static, so it is reset here for the later tests.
        NiftyConfig.canUseSpawn = true;
        refuse = true;
        run("spawn", player);
        run("up", player);
        refuse = false;
        // A null source stands for the console.
        run("spawn", null);
        run("up", null);
        // None of the four runs above moved the player. toString drops the trailing ".0" from each
        // coordinate.
        assertEquals("5 10 5", player.toString());
    }

    @Test
    void idIsNamespaced() {
        assertEquals("nifty:x", Nifty.id("x").toString());
    }

    @Test
    void dataGenerationWritesConfigTranslations(@TempDir Path out) throws Exception {
        Main.main(new String[] {"--datagen", out.toString()});
        // The keys appear sorted because the stub provider collects translations in a TreeMap.
        assertEquals("{\"nifty.midnightconfig.canUseSpawn\":\"Can use /spawn\",\"nifty.midnightconfig.canUseUp\":"
                + "\"Can use /up\",\"nifty.midnightconfig.title\":\"Nifty\"}",
                Files.readString(out.resolve("assets/nifty/lang/en_us.json")));
    }
}
