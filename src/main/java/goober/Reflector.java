package goober;

/**
 * Reads, writes and calls through field and method accessors, giving null, false or 0 when the member is missing.
 * It also holds the handles of the optional render API that ShaderHooks calls; that API's class and member names
 * are not known here, so its handles name none, none resolves and every hook takes its fallback.
 */
public class Reflector {
    private static final ClassRef api = new ClassRef("", true);
    public static final MethodAccessor eventManager = new MethodAccessor(api, "", null, true);
    public static final MethodAccessor eventManagerFire = new MethodAccessor(api, "", null, true);
    public static final MethodAccessor eventManagerFireNamed = new MethodAccessor(api, "", null, true);
    public static final MethodAccessor renderHook = new MethodAccessor(api, "", null, true);
    public static final MethodAccessor resourceSourceGetBytes = new MethodAccessor(api, "", null, true);
    public static final MethodAccessor shouldRenderCheck = new MethodAccessor(api, "", null, true);
    public static final MethodAccessor shouldRenderBlockCheck = new MethodAccessor(api, "", null, true);
    public static final MethodAccessor selectMethod = new MethodAccessor(api, "", null, true);
    public static final FieldAccessor globalsMap = new FieldAccessor(api, "");
    public static final FieldAccessor resourceSource = new FieldAccessor(api, "");

    public static Object getFieldValue(Object target, FieldAccessor field) {
        try {
            return field.resolveField() == null ? null : field.resolveField().get(target);
        } catch (ReflectiveOperationException e) {
            Util.warn("Field " + field.resolveField() + ": " + e);
            return null;
        }
    }

    public static void setFieldValue(Object target, FieldAccessor field, Object value) {
        try {
            if (field.resolveField() != null) {
                field.resolveField().set(target, value);
            }
        } catch (ReflectiveOperationException e) {
            Util.warn("Field " + field.resolveField() + ": " + e);
        }
    }

    public static Object getStaticValue(FieldAccessor field) {
        return getFieldValue(null, field);
    }

    public static Object invoke(Object target, MethodAccessor method, Object[] args) {
        try {
            return method.resolveMethod() == null ? null : method.resolveMethod().invoke(target, args);
        } catch (ReflectiveOperationException e) {
            Util.warn("Method " + method.resolveMethod() + ": " + e);
            return null;
        }
    }

    public static Object invokeStatic(MethodAccessor method, Object[] args) {
        return invoke(null, method, args);
    }

    public static boolean invokeBoolean(Object target, MethodAccessor method, Object[] args) {
        return Boolean.TRUE.equals(invoke(target, method, args));
    }

    public static boolean invokeStaticBoolean(MethodAccessor method, Object[] args) {
        return invokeBoolean(null, method, args);
    }

    public static int callInt(Object target, MethodAccessor method, Object[] args) {
        Object value = invoke(target, method, args);
        return value instanceof Integer ? (Integer) value : 0;
    }
}
