/*
 * Immutable pair of strings; both final fields accept null.
 */
package o;

public class KeyValuePair {

    public final String key;
    public final String value;

    public KeyValuePair(
            final String key,
            final String value
    ) {
        this.key = key;
        this.value = value;
    }
}
