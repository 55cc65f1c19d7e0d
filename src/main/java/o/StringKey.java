package o;

/** A {@link ConfigKey} with a value of type String. */
final class StringKey extends ConfigKey<String> {
    StringKey(String key, String value) {
        super(key, value);
    }
}
