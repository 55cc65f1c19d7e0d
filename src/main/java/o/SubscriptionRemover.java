/*
 * Unsubscribes one fixed subscriber by removing it from the registry's subscriber collection; the
 * token argument is not read, so every call removes the same subscriber.
 */
package o;

final class SubscriptionRemover
  implements Unsubscriber {
  private final SubscriberRegistry engine;
  private final Subscriber subscriber;

  SubscriptionRemover(SubscriberRegistry engine, Subscriber subscriber) {
    this.engine = engine;
    this.subscriber = subscriber;
  }

  @Override
  public final void unsubscribe(Token token) {
    SubscriberRegistry.getSubscribers(engine)
        .remove(subscriber);
  }
}
