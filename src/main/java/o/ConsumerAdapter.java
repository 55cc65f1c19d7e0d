/*
 * Shared, stateless PairConsumer that passes each key and value on to StateHolder.
 */
package o;

final class ConsumerAdapter implements PairConsumer {
  private static final ConsumerAdapter INSTANCE = new ConsumerAdapter();

  public static PairConsumer get() {
    return INSTANCE;
  }

  private ConsumerAdapter() {}

  @Override
  public void read(Object key, Object value) {
    // Throws ClassCastException when value is not a HeldState.
    StateHolder.access$3000(key, (HeldState) value);
  }
}
