package o;

/** A client of a Play services API, known in availability results by its key. */
class BaseClient {
    private final ClientToken<?> key;

    BaseClient() {
        this(null);
    }

    BaseClient(ClientToken<?> key) {
        this.key = key == null ? new ClientToken<>(null) : key;
    }

    ClientToken<?> getKey() {
        return key;
    }
}
