/*
 * Typed configuration entry pairing a string key with a final value; the overloaded static of
 * factories choose a concrete subclass from the argument's static type.
 */
package o;

public abstract class ConfigKey<T> {
    private static final java.lang.Object LOCK = new java.lang.Object();
    private static Marker cache = null;


    private static int counter = 0;
    protected final String key;
    protected final T value;
    private T cached = null;
    protected ConfigKey(String key, T value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Takes a primitive boolean, so passing a null Boolean throws NullPointerException on
     * unboxing.
     */
    public static ConfigKey<Boolean> of(String key, boolean value) {
        return new BooleanKey(key, value);
    }

    public static ConfigKey<Long> of(String key, Long value) {
        return new LongKey(key, value);
    }

    /**
     * An int literal picks this overload because int boxes only to Integer; 5L picks the Long
     * overload and 5f the Float one.
     */
    public static ConfigKey<Integer> of(String key, Integer value) {
        return new IntegerKey(key, value);
    }

    public static ConfigKey<java.lang.Float> of(String key, java.lang.Float value) {
        return new FloatKey(key, value);
    }

    public static ConfigKey<String> of(String key, String value) {
        return new StringKey(key, value);
    }


    interface Marker {

    }
}
