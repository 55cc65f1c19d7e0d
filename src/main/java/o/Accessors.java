package o;

/** Looks values up in scopes. */
final class Accessors {
    private Accessors() {
    }

    /** The scope's value for the key; the key itself when the scope holds none. */
    static Object lookup(Object key, Scope scope) {
        Object value = scope.get(key);
        return value != null ? value : key;
    }
}
