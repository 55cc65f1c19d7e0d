// Stand-in for the location SDK's delayed client check (the SDK is not served): a while after a
// client connects, the tracker stops its updates if no client is left.
package core;

final class DelayedClientCheck implements Runnable {
    private final ClientRegistrationCallbacks callbacks;

    DelayedClientCheck(ClientRegistrationCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        if (callbacks.manager.clients.isEmpty()) {
            callbacks.manager.stopUpdates();
        }
    }
}
