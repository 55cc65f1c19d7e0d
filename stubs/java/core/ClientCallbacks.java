// Stand-in for the location SDK's client callbacks (the SDK is not served): told when a client of
// the tracker connects or disconnects.
package core;

import android.content.Context;

interface ClientCallbacks {
    Context getContext();

    void onClientConnected(ClientHandle client);

    void onClientDisconnected(ClientHandle client);
}
