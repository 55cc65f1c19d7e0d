package app;

/** What a bridge sends over a connection; it reports to the connection it was made for. */
final class Payload {
    final UpdateFormInfoConnection connection;

    Payload(UpdateFormInfoConnection connection) {
        this.connection = connection;
    }
}
