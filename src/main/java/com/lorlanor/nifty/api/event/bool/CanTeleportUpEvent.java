/*
 * Defines the yes/no check the up command runs after it has found a target and before moving the
 * player, built the same way as the spawn check.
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

public interface CanTeleportUpEvent {
    Event<CanTeleportUpEvent> EVENT = EventFactory.createArrayBacked(CanTeleportUpEvent.class, (events) -> (player, world) -> {
        List<CanTeleportUpEvent> sortedEvents = new ArrayList<>(Arrays.asList(events));
        sortedEvents.sort(Comparator.comparingInt(CanTeleportUpEvent::getPriority));

        // The first listener in priority order decides
        for (CanTeleportUpEvent event : sortedEvents) {
            // With listeners at priorities 10 and 1000, only the one at 10 is asked, and its
            // answer is returned directly.
            return event.canUseTop(player, world);
        }

        // With no registrations, the move is allowed.
        return true;
    });

    default int getPriority() {
        return 1000;
    }

    boolean canUseTop(class_1657 player, class_1937 world);
}
