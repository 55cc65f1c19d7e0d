package o;

/**
 * One named setting read through a FlagSource (its key is the source's prefix, the name and the
 * suffix). No configuration service runs beside the app, so get() gives the default.
 */
public class FlagValue<T> {
    final FlagSource source;
    final String key;
    private final T defaultValue;

    private FlagValue(FlagSource source, String name, T defaultValue) {
        this.source = source;
        this.key = source.prefix + name + source.suffix;
        this.defaultValue = defaultValue;
    }

    static FlagValue<Long> createLong(FlagSource source, String name, long defaultValue) {
        return new FlagValue<>(source, name, defaultValue);
    }

    static FlagValue<Boolean> createBoolean(FlagSource source, String name, boolean defaultValue) {
        return new FlagValue<>(source, name, defaultValue);
    }

    static FlagValue<java.lang.Double> createDouble(FlagSource source, String name, double defaultValue) {
        return new FlagValue<>(source, name, defaultValue);
    }

    static FlagValue<String> createString(FlagSource source, String name, String defaultValue) {
        return new FlagValue<>(source, name, defaultValue);
    }

    public T get() {
        return defaultValue;
    }
}
