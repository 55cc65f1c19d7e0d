/*
 * Keeps the tracker's client map in step with client connections and mirrors each connect or
 * disconnect to the registry service.
 */
package core;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;

import java.util.HashSet;

class ClientRegistrationCallbacks implements ClientCallbacks {
    final ClientRegistry service;
    final LocationTracker manager;

    ClientRegistrationCallbacks(final LocationTracker tracker, final ClientRegistry service) {
        this.manager = tracker;
        this.service = service;
    }

    @Override
    public Context getContext() {
        return SdkContext.getAppContext();
    }

    @Override
    public void onClientConnected(ClientHandle client) {
        client.getId();
        manager.clients.put(client, new HashSet<>());
        // new Handler() binds to the calling thread's Looper, so this callback must run on a
        // Looper thread; the delayed check fires 3000 ms later.
        new Handler().postDelayed(new DelayedClientCheck(this), 3000L);
        try {
            // The map entry is added before this call, so a RemoteException leaves the client
            // tracked but unregistered; the error is only printed.
            service.register(client);
        }
        catch (RemoteException remoteException) {
            remoteException.printStackTrace();
        }
    }

    @Override
    public void onClientDisconnected(ClientHandle client) {
        client.getId();
        manager.clients.remove(client);
        try {
            service.unregister(client);
        }
        catch (RemoteException remoteException) {
            remoteException.printStackTrace();
        }
    }
}
