/*
 * Finds a declared method on the class a ClassRef resolves, searching once and caching the result.
 * The search runs in the constructor unless lazy; otherwise it runs on the first resolveMethod or
 * exists call.
 */
package goober;

import java.lang.reflect.Method;

/** A declared method found by reflection: by name alone, or by name and parameter types. */
public class MethodAccessor {
    private final ClassRef owner;
    private final String methodName;
    private final Class[] params;
    private boolean resolved;
    private Method method;

    public MethodAccessor(ClassRef owner, String methodName) {
        this(owner, methodName, null);
    }

    public MethodAccessor(ClassRef owner, String methodName, Class[] params) {
        this(owner, methodName, params, false);
    }

    /** Found now unless lazy. */
    public MethodAccessor(ClassRef owner, String methodName, Class[] params, boolean lazy) {
        this.owner = owner;
        this.methodName = methodName;
        this.params = params;
        if (!lazy) {
            resolveMethod();
        }
    }

    public Method resolveMethod() {
        if (resolved) {
            return method;
        }
        // Set before searching, so a failed lookup, including an unresolved class, is never
        // retried and keeps returning null.
        resolved = true;
        Class cls = owner.resolveClass();
        if (cls == null) {
            return null;
        }
        for (Method m : cls.getDeclaredMethods()) {
            // With null params, the first declared method of that name wins, in the order
            // getDeclaredMethods gives, which can be any overload; given params must equal the
            // declared types exactly, not by subtype.
            if (m.getName().equals(methodName) && (params == null || java.util.Arrays.equals(params, m.getParameterTypes()))) {
                m.setAccessible(true);
                method = m;
                return m;
            }
        }
        Util.log("Method not found: " + cls.getName() + "." + methodName);
        return null;
    }

    public boolean exists() {
        return resolveMethod() != null;
    }
}
