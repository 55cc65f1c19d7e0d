package o;

/** Makes the flags of one configuration source. */
class ConfigFlagFactory {
    private final ConfigSources source;

    ConfigFlagFactory(ConfigSources source) {
        this.source = source;
    }

    ConfigFlag<Boolean> create(String name, boolean defaultValue) {
        return new ConfigFlag<>(source, name, defaultValue);
    }
}
