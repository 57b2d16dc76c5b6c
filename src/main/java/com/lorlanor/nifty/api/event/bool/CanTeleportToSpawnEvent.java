/*
 * Defines a yes/no event the spawn command checks before moving the player; listeners are sorted
 * by ascending priority on each call, and one listener supplies the answer.
 */
package com.lorlanor.nifty.api.event.bool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

public interface CanTeleportToSpawnEvent {
    Event<CanTeleportToSpawnEvent> EVENT = EventFactory.createArrayBacked(CanTeleportToSpawnEvent.class, (events) -> (player, world) -> {
        List<CanTeleportToSpawnEvent> sortedEvents = new ArrayList<>(Arrays.asList(events));
        sortedEvents.sort(Comparator.comparingInt(CanTeleportToSpawnEvent::getPriority));

        // The first listener in priority order decides
        for (CanTeleportToSpawnEvent event : sortedEvents) {
            // Returning inside the loop means later listeners are never asked: a priority 10
            // listener returning false blocks the move even if a priority 1000 listener would
            // allow it.
            return event.canTeleportToSpawn(player, world);
        }

        // Reached only when no listener is registered, so an empty event allows the move.
        return true;
    });

    default int getPriority() {
        return 1000;
    }

    boolean canTeleportToSpawn(class_1657 player, class_1937 world);
}
