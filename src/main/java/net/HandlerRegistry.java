/*
 * Maps option node classes to the component classes that display them, and builds a component for
 * a node by reflection. createHandler picks the first registered key, in HashMap order, that the
 * node's class is assignable to. If both a class and its superclass are registered, the order
 * decides. A node matching no key gets a ToggleOption.
 */
package net;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class HandlerRegistry {
    private static final Map<Class, Class> handlers = new HashMap<>();

    private HandlerRegistry() {
    }

    public static NodeComponent createHandler(ConfigNode node) {
        boolean skip = NodeComponent.skipFlag;
        Iterator<Class> iterator = handlers.keySet().iterator();
        int i = skip ? 0 : 1;
        while (true) {
            if (i != 0) {
                if (!iterator.hasNext()) {
                    return new ToggleOption(node);
                }
                i = 0;
                continue;
            }
            Class type = iterator.next();
            if (type.isAssignableFrom(node.getClass())) {
                try {
                    // The handler class needs a public constructor taking exactly the key type;
                    // otherwise the exception is printed and the search continues with the next
                    // key.
                    return (NodeComponent)handlers.get(type).getConstructor(type).newInstance(node);
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            i = 1;
        }
    }

    public static void registerHandler(Class optionType, Class handlerType) {
        // Registering the same option type again replaces its earlier handler.
        handlers.put(optionType, handlerType);
    }
}
