package app;

/** A client that stands for another one: calls run against the wrapped client. */
public class ClientAdapter implements ServiceApi.Client {
    private final ServiceApi.Client client;

    public ClientAdapter(ServiceApi.Client client) {
        this.client = client;
    }

    public ServiceApi.Client getClient() {
        return client;
    }

    @Override
    public boolean isConnected() {
        return client.isConnected();
    }
}
