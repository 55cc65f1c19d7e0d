// Stand-in for the location SDK's client registry (the SDK is not served): the clients registered
// with the tracker's service, kept in memory.
package core;

import android.os.RemoteException;

import java.util.HashSet;
import java.util.Set;

class ClientRegistry {
    private final Set<ClientHandle> registered = new HashSet<>();

    synchronized void register(ClientHandle client) throws RemoteException {
        registered.add(client);
    }

    synchronized void unregister(ClientHandle client) throws RemoteException {
        registered.remove(client);
    }

    synchronized boolean isRegistered(ClientHandle client) {
        return registered.contains(client);
    }
}
