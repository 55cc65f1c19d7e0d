package app;

import android.net.Uri;

/**
 * One named setting of a configuration source. No configuration service runs beside the app, so
 * the value read is the default that the flag was created with.
 */
public class ConfigFlag<T> {
    final Uri source;
    final String name;
    private final T defaultValue;

    ConfigFlag(Uri source, String name, T defaultValue) {
        this.source = source;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public T get() {
        return defaultValue;
    }
}
