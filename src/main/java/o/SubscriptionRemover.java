package o;

final class SubscriptionRemover
  implements Unsubscriber {
  private final HttpEngine engine;
  private final Subscriber subscriber;

  SubscriptionRemover(HttpEngine engine, Subscriber subscriber) {
    this.engine = engine;
    this.subscriber = subscriber;
  }

  /**
   * The token is ignored. The subscriber captured at construction is removed from the engine's
   * list.
   */
  @Override
  public final void unsubscribe(Token token) {
    HttpEngine.getSubscribers(engine)
        .remove(subscriber);
  }
}
