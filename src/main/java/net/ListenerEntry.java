package net;

import java.lang.reflect.Method;

/** One registered event handler: the bus, the listener object and its handler method. */
final class ListenerEntry {
    final EventBus bus;
    final Object instance;
    final Method method;

    ListenerEntry(EventBus bus, Object instance, Method method) {
        this.bus = bus;
        this.instance = instance;
        this.method = method;
    }
}
