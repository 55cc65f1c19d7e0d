package o;

/** A {@link ConfigKey} with a value of type Long. */
final class LongKey extends ConfigKey<Long> {
    LongKey(String key, Long value) {
        super(key, value);
    }
}
