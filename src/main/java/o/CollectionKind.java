package o;

/** Whether a message field holds one value, a list of them or a map. */
public enum CollectionKind {
    SCALAR,
    VECTOR,
    MAP
}
