package o;

import java.util.HashMap;
import java.util.Map;

/**
 * The configured flag values of one package. Play services' flag service, which would send them, is
 * not here, so a flag holds a value only once one is set, and reads its default until then.
 */
final class ConfigSources {
    private static final Map<String, ConfigSources> SOURCES = new HashMap<>();

    private final Map<String, Object> values = new HashMap<>();

    static synchronized ConfigSources forPackage(String packageName) {
        ConfigSources source = SOURCES.get(packageName);
        if (source == null) {
            source = new ConfigSources();
            SOURCES.put(packageName, source);
        }
        return source;
    }

    synchronized Object valueOf(String name) {
        return values.get(name);
    }

    synchronized void set(String name, Object value) {
        values.put(name, value);
    }
}
