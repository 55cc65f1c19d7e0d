package o;

/** Binds a generated enum's number map to its enum type; it declares no members. */
interface ValueMap<T> {
}
