package o;

/** A value that is worked out when it is asked for. */
final class Deferred {
    private Deferred() {
    }

    /** Supplies the value each time it is asked. */
    interface Supplier {
        Object get();
    }
}
