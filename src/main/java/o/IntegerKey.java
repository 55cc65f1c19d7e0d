package o;

/** A {@link ConfigKey} with a value of type Integer. */
final class IntegerKey extends ConfigKey<Integer> {
    IntegerKey(String key, Integer value) {
        super(key, value);
    }
}
