package o;

/** The logging settings: debug output is on when the system property "logging.debug" is "true". */
final class ConfigProvider {
    private static final ConfigProvider INSTANCE = new ConfigProvider();

    static ConfigProvider getInstance() {
        return INSTANCE;
    }

    boolean isDebugEnabled() {
        return Boolean.getBoolean("logging.debug");
    }
}
