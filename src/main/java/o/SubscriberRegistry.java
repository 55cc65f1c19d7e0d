package o;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The subscribers registered with a source; each one's Unsubscriber takes it out again. */
final class SubscriberRegistry {
    private final List<Subscriber> subscribers = new CopyOnWriteArrayList<>();

    static List<Subscriber> getSubscribers(SubscriberRegistry registry) {
        return registry.subscribers;
    }
}
