package o;

/**
 * A reader that reports its type number.
 */
public abstract class AbstractReader {
    public abstract int getType();
}
