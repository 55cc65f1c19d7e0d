package o;

/** A point in time, in milliseconds. */
final class Timestamp {
    final long millis;

    Timestamp(long millis) {
        this.millis = millis;
    }
}
