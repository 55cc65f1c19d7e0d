package o;

/**
 * Supplies a single int. Each implementation decides where the value comes from.
 */
public interface ValueProvider {
    int getValue();
}
