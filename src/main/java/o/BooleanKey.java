package o;

/** A {@link ConfigKey} with a value of type Boolean. */
final class BooleanKey extends ConfigKey<Boolean> {
    BooleanKey(String key, Boolean value) {
        super(key, value);
    }
}
