// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus.api;

import java.util.*;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    public <E> void addListener(Consumer<E> listener) { listeners.add((Consumer<Object>) listener); }

    /**
     * Forge routes events by type; here, each listener gets every event, and any
     * ClassCastException is swallowed.
     */
    public void post(Object event) {
        for (Consumer<Object> listener : listeners) {
            try {
                listener.accept(event);
            } catch (ClassCastException otherEventType) {
            }
        }
    }
}
