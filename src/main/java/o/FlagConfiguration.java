package o;

/** Where a flag's configured value is read: the configuration source of a package. */
final class FlagConfiguration {
    private final ConfigSources source;

    FlagConfiguration(String packageName) {
        this.source = ConfigSources.forPackage(packageName);
    }

    Object read(String flagName) {
        return source.valueOf(flagName);
    }
}
