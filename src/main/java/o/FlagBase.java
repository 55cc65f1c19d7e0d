package o;

/** A typed flag: its configured value as its subclass parses it, else its default. */
abstract class FlagBase {
    private final FlagConfiguration configuration;
    private final String name;
    private final Object defaultValue;

    FlagBase(FlagConfiguration configuration, String name, Object defaultValue) {
        this.configuration = configuration;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The value of a configured one, or null when it is of no valid form. */
    abstract Object parse(Object value);

    final String getFlagName() {
        return name;
    }

    final Object get() {
        Object configured = configuration.read(name);
        Object parsed = configured == null ? null : parse(configured);
        return parsed == null ? defaultValue : parsed;
    }
}
