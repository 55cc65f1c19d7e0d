/*
 * Immutable pair of an on/off flag and an optional config source.
 */
package o;

final class HeaderConfig {
    private final boolean enabled;
    private final ConfigSource source;

    HeaderConfig(boolean z) {
        // The source is left null here, so getSource returns null.
        this(null, z);
    }

    HeaderConfig(ConfigSource configSource, boolean z) {
        enabled = z;
        source = configSource;
    }

    ConfigSource getSource() {
        return source;
    }

    boolean isEnabled() {
        return enabled;
    }
}
