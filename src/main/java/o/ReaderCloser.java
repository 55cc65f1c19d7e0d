/*
 * Wraps a connection reader so that closing it shuts down the whole owning connection.
 */
package o;

final class ReaderCloser extends ReaderHandler {

    private final Connection connection;

    ReaderCloser(Connection connection, ConnectionReader reader) {
        super(reader);
        this.connection = connection;
    }

    @Override
    public final void close() {
        this.connection.shutdown();
    }

}
