package o;

import java.util.Iterator;
import java.util.ServiceLoader;

/**
 * Loads the full instance of a registry type: one a service entry provides, else a new empty one
 * made through its no-argument constructor; null when neither can be had.
 */
final class InstanceLoader {
    private InstanceLoader() {
    }

    static <T> T load(java.lang.Class<T> type) {
        Iterator<T> provided = ServiceLoader.load(type, type.getClassLoader()).iterator();
        if (provided.hasNext()) {
            return provided.next();
        }
        try {
            java.lang.reflect.Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
