package app;

/** An API that a client connects to, with its client types and the key its client is kept under. */
public final class ServiceApi<O> {
    public interface BaseClient {
    }

    public interface Client extends BaseClient {
        boolean isConnected();
    }

    public static final class ClientKey<C extends BaseClient> {
    }
}
