/*
 * Defines a notification event whose combined invoker passes a player and world to every
 * registered listener, in ascending priority order.
 */
package com.lorlanor.nifty.api.event;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

public interface TeleportToSpawnEvent {
    Event<TeleportToSpawnEvent> EVENT = EventFactory.createArrayBacked(TeleportToSpawnEvent.class, (events) -> (player, world) -> {
        List<TeleportToSpawnEvent> sortedEvents = new ArrayList<>(Arrays.asList(events));
        // List.sort is stable, so listeners with equal priority, such as two using the default
        // 1000, keep their registration order; a listener returning 500 runs before both.
        sortedEvents.sort(Comparator.comparingInt(TeleportToSpawnEvent::getPriority));

        for (TeleportToSpawnEvent event : sortedEvents) {
            event.onTeleport(player, world);
        }
    });

    default int getPriority() {
        return 1000;
    }

    void onTeleport(class_1657 player, class_1937 world);
}
