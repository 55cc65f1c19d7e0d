package o;

/**
 * Something that returns a copy of itself.
 */
public interface Copyable {
    Copyable copy();
}
