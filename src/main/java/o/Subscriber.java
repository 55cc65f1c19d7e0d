package o;

/** A subscriber registered with a SubscriberRegistry. */
interface Subscriber {
}
