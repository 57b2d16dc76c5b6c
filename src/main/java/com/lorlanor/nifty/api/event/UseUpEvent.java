/*
 * Defines the notification event the up command fires; on each call the invoker copies the
 * listener array, sorts it by getPriority ascending, and calls onTeleport on each listener.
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

public interface UseUpEvent {
    Event<UseUpEvent> EVENT = EventFactory.createArrayBacked(
            UseUpEvent.class,
            (events) -> (player, world) -> {
                List<UseUpEvent> sortedEvents = new ArrayList<>(Arrays.asList(events));
                sortedEvents.sort(Comparator.comparingInt(UseUpEvent::getPriority));

                for (UseUpEvent event : sortedEvents) {
                    event.onTeleport(player, world);
                }
            });

    /**
     * Lower values run earlier; a listener overriding this with 0 runs ahead of every listener
     * keeping the default.
     */
    default int getPriority() {
        return 1000;
    }

    void onTeleport(class_1657 player, class_1937 world);
}
