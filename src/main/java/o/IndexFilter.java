package o;

/**
 * Predicate to filter indices.
 */
public interface IndexFilter {
  /**
   * Returns {@code true} if the item at {@code index} should be accepted.
   */
  boolean accept(int index);
}
