package app;

/** The clients of a connection's APIs. */
final class RemoteApi {
    private RemoteApi() {
    }

    interface Client {
        boolean requiresAvailabilityCheck();

        int getMinApkVersion();

        void connect(RemoteClient.ConnectCallbacks callbacks);
    }
}
