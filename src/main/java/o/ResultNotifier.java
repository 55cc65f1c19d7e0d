package o;

/** Told that a request's client lost its service. */
interface ResultNotifier {
    void deliver(Object client);
}
