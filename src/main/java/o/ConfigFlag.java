package o;

/** A measurement configuration flag: its name and the value it has when nothing configures it. */
class ConfigFlag<T> {
    final String name;
    private final T defaultValue;
    private final ConfigSources source;

    ConfigFlag(ConfigSources source, String name, T defaultValue) {
        this.source = source;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    @SuppressWarnings("unchecked")
    T get() {
        Object value = source.valueOf(name);
        return value == null ? defaultValue : (T) value;
    }
}
