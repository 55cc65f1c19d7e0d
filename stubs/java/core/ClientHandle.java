// Stand-in for the location SDK's client handle (the SDK is not served): one connected client.
package core;

final class ClientHandle {
    private final String id;

    ClientHandle(String id) {
        this.id = id;
    }

    String getId() {
        return id;
    }
}
