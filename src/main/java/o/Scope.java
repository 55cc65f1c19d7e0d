package o;

/** A scope that holds values for keys. */
interface Scope {
    /** The scope's value for the key, or null when it holds none. */
    Object get(Object key);
}
