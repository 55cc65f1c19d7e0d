package o;

/** Handles the reader of a connection until it is closed. */
abstract class ReaderHandler {
    protected final ConnectionReader reader;

    ReaderHandler(ConnectionReader reader) {
        this.reader = reader;
    }

    public abstract void close();
}
