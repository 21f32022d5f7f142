package net;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class EventBus {
    private final Map listeners = new HashMap();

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
                ((List) listeners.get(target)).add(new ListenerEntry(this, mod, method));
                if (guard == 0) continue;
            }
            List list = new ArrayList();
            list.add(new ListenerEntry(this, mod, method));
            listeners.put(target, list);
        }
    }

    public void unregister(Object mod) {
        Iterator keys = listeners.keySet().iterator();
        if (guard == 0) {
            while (keys.hasNext()) {
                Class target = (Class) keys.next();
                List targetListeners = (List) listeners.get(target);
                int i = 0;
                while (i < targetListeners.size()) {
                    ListenerEntry listener = (ListenerEntry) targetListeners.get(i);
                    if (listener.instance == mod) {
                        targetListeners.remove(listener);
                    }
                    i++;
                }
            }
        } else {
            do {
                Class target = (Class) keys.next();
                List targetListeners = (List) listeners.get(target);
                int i = 0;
                do {
                    ListenerEntry listener = (ListenerEntry) targetListeners.get(i);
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
                for (Object object : ((List) listeners.get(target))) {
                    if (((ListenerEntry) object).instance != mod) continue;
                    if (target.isAssignableFrom(((ListenerEntry) object).method.getParameterTypes()[0]))
                        return true;
                }
            } else {
                Iterator iterator = ((List) listeners.get(target)).iterator();
                do {
                    ListenerEntry listener = (ListenerEntry) iterator.next();
                    if (listener.instance == mod
                            && target.isAssignableFrom(listener.method.getParameterTypes()[0]))
                        return true;
                } while (iterator.hasNext());
            }
        }
        return false;
    }

    public boolean isRegistered(Object mod) {
        Iterator targets = listeners.keySet().iterator();
        if (guard == 0) {
            while (targets.hasNext()) {
                Class target = (Class) targets.next();
                if (hasListener(target, mod)) {
                    return true;
                }
            }
        } else {
            do {
                Class target = (Class) targets.next();
                if (hasListener(target, mod)) {
                    return true;
                }
            } while (targets.hasNext());
        }
        return false;
    }

    public Object post(Object event) {
        if (listeners.containsKey(event.getClass())) {
            List targetListeners = (List) listeners.get(event.getClass());
            int i = 0;
            if (guard == 0) {
                while (i < targetListeners.size()) {
                    ListenerEntry listener = (ListenerEntry) targetListeners.get(i);

                    try {
                        listener.method.invoke(listener.instance, event);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                    i++;
                }
            } else {
                do {
                    ListenerEntry listener = (ListenerEntry) targetListeners.get(i);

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
