package o;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;

/** The connection to measurement's service; losing it is handed to the client on the main thread. */
class ServiceConnectionHolder implements ServiceConnection {
    final MeasurementServiceConnection client;

    ServiceConnectionHolder(MeasurementServiceConnection client) {
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.onConnected();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        new Handler(client.getContext().getMainLooper()).post(new ServiceStarter(this));
    }
}
