/*
 * Runnable that checks the owner's client state and then reports a disconnection for a fixed
 * service component built from the client's context.
 */
package o;

import android.content.ComponentName;
import android.content.Context;

final class ServiceStarter implements Runnable {
    private final ServiceConnectionHolder owner;

    ServiceStarter(ServiceConnectionHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        MeasurementServiceConnection client = this.owner.client;
        Context context = this.owner.client.getContext();
        // If checkState throws, no disconnection is reported.
        this.owner.client.checkState();
        MeasurementServiceConnection.onServiceDisconnected(client, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
    }
}
