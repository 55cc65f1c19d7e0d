package o;

/**
 * Immutable pair: both fields are final, and the constructor accepts null for either one.
 */
public class KeyValue {

    public final String key;
    public final String value;

    public KeyValue(
            final String key,
            final String value
    ) {
        this.key = key;
        this.value = value;
    }
}
