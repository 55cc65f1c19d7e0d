package o;

/** A {@link ConfigKey} with a value of type Float. */
final class FloatKey extends ConfigKey<java.lang.Float> {
    FloatKey(String key, java.lang.Float value) {
        super(key, value);
    }
}
