/*
 * Holds fixed lookup tables between the nine primitive classes, void included, and their wrapper
 * classes, built once when the class loads. isPrimitive and wrap both read the
 * primitive-to-wrapper table, and the reverse table is filled in the same pass.
 */
package o;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;


public final class PrimitiveWrappers {
    /**
     * Records one pairing in both directions so the two maps stay exact inverses of each other.
     */
    private static void addPair(Map<java.lang.Class<?>, java.lang.Class<?>> map, Map<java.lang.Class<?>, java.lang.Class<?>> map2, java.lang.Class<?> cls, java.lang.Class<?> cls2) {
        map.put(cls, cls2);
        map2.put(cls2, cls);
    }

    private static final Map<java.lang.Class<?>, java.lang.Class<?>> primitiveToWrapper;
    private static final Map<java.lang.Class<?>, java.lang.Class<?>> wrapperToPrimitive;

    static {
        HashMap primToWrap = new HashMap(16);
        HashMap wrapToPrim = new HashMap(16);
        addPair(primToWrap, wrapToPrim, Boolean.TYPE, Boolean.class);
        addPair(primToWrap, wrapToPrim, Byte.TYPE, Byte.class);
        addPair(primToWrap, wrapToPrim, Character.TYPE, Character.class);
        addPair(primToWrap, wrapToPrim, java.lang.Double.TYPE, java.lang.Double.class);
        addPair(primToWrap, wrapToPrim, java.lang.Float.TYPE, java.lang.Float.class);
        addPair(primToWrap, wrapToPrim, Integer.TYPE, Integer.class);
        addPair(primToWrap, wrapToPrim, Long.TYPE, Long.class);
        addPair(primToWrap, wrapToPrim, Short.TYPE, Short.class);
        addPair(primToWrap, wrapToPrim, Void.TYPE, Void.class);
        // Wrapping the maps makes them read-only once the static setup has finished.
        primitiveToWrapper = Collections.unmodifiableMap(primToWrap);
        wrapperToPrimitive = Collections.unmodifiableMap(wrapToPrim);
    }

    /**
     * Only primitive Class objects such as int.class count. Integer.class or any other Type gives
     * false.
     */
    public static boolean isPrimitive(Type type) {
        return primitiveToWrapper.containsKey(type);
    }

    /**
     * Returns the wrapper for a primitive and any other class unchanged: int.class gives
     * Integer.class, and String.class gives String.class. A null type throws NullPointerException.
     */
    public static <T> java.lang.Class<T> wrap(java.lang.Class<T> type) {
        java.lang.Class<T> wrapped = (java.lang.Class) primitiveToWrapper.get(java.util.Objects.requireNonNull(type));
        return wrapped == null ? type : wrapped;
    }
}
