package net;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class EventBus {
    private final Map<Class, List<ListenerEntry>> listeners = new HashMap<>();

    public static int guard;

    /**
     * Registers mod on Event Bus.
     *
     * @param mod the mod to register
     */
    public void register(Object mod) {
        if (guard != 0) {
            net.minecraft.xc.d.Jb = !net.minecraft.xc.d.Jb;
        }

        for (Method method : mod.getClass().getMethods()) {
            if (!method.isAnnotationPresent(MethodTag.class)) continue;
            if (method.getParameterTypes().length != 1) continue;

            Class target = method.getParameterTypes()[0];

            if (hasListener(target, mod)) continue;

            if (listeners.containsKey(target)) {
                listeners.get(target).add(new ListenerEntry(this, mod, method));
                if (guard == 0) continue;
            }
            List<ListenerEntry> list = new ArrayList<>();
            list.add(new ListenerEntry(this, mod, method));
            listeners.put(target, list);
        }
    }

    public void unregister(Object mod) {
        Iterator<Class> keys = listeners.keySet().iterator();
        if (guard == 0) {
            while (keys.hasNext()) {
                Class target = keys.next();
                List<ListenerEntry> targetListeners = listeners.get(target);
                int i = 0;
                while (i < targetListeners.size()) {
                    ListenerEntry listener = targetListeners.get(i);
                    if (listener.instance == mod) {
                        targetListeners.remove(listener);
                    }
                    i++;
                }
            }
        } else {
            do {
                Class target = keys.next();
                List<ListenerEntry> targetListeners = listeners.get(target);
                int i = 0;
                do {
                    ListenerEntry listener = targetListeners.get(i);
                    if (listener.instance == mod) {
                        targetListeners.remove(listener);
                    }
                    i++;
                } while (i < targetListeners.size());
            } while (keys.hasNext());
        }
    }

    public boolean hasListener(Class target, Object mod) {
        if (listeners.containsKey(target)) {
            if (guard == 0) {
                for (ListenerEntry listener : listeners.get(target)) {
                    if (listener.instance != mod) continue;
                    if (target.isAssignableFrom(listener.method.getParameterTypes()[0]))
                        return true;
                }
            } else {
                Iterator<ListenerEntry> iterator = listeners.get(target).iterator();
                do {
                    ListenerEntry listener = iterator.next();
                    if (listener.instance == mod
                            && target.isAssignableFrom(listener.method.getParameterTypes()[0]))
                        return true;
                } while (iterator.hasNext());
            }
        }
        return false;
    }

    public boolean isRegistered(Object mod) {
        Iterator<Class> targets = listeners.keySet().iterator();
        if (guard == 0) {
            while (targets.hasNext()) {
                Class target = targets.next();
                if (hasListener(target, mod)) {
                    return true;
                }
            }
        } else {
            do {
                Class target = targets.next();
                if (hasListener(target, mod)) {
                    return true;
                }
            } while (targets.hasNext());
        }
        return false;
    }

    public Object post(Object event) {
        if (listeners.containsKey(event.getClass())) {
            List<ListenerEntry> targetListeners = listeners.get(event.getClass());
            int i = 0;
            if (guard == 0) {
                while (i < targetListeners.size()) {
                    ListenerEntry listener = targetListeners.get(i);

                    try {
                        listener.method.invoke(listener.instance, event);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                    i++;
                }
            } else {
                do {
                    ListenerEntry listener = targetListeners.get(i);

                    try {
                        listener.method.invoke(listener.instance, event);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                    i++;
                } while (i < targetListeners.size());
            }
        }
        return event;
    }
}
