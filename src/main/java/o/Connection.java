package o;

/** A connection that can be shut down. */
interface Connection {
    void shutdown();
}
