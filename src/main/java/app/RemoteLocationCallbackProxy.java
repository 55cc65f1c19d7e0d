/*
 * Turns each location callback into a one-way binder transaction under the location callback
 * descriptor, with code 1 for a result and 2 for availability.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import o.BinderProxy;
import o.ParcelWriter;

/** Sends location callbacks to a remote binder one way, each parcelable behind a presence flag. */
final class RemoteLocationCallbackProxy extends BinderProxy implements RemoteLocationCallback {
    RemoteLocationCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.location.ILocationCallback");
    }

    @Override
    public void onLocationResult(LocationResult result) throws RemoteException {
        send(1, result);
    }

    @Override
    public void onLocationAvailability(LocationAvailability availability) throws RemoteException {
        send(2, availability);
    }

    /**
     * Used by both callbacks: writes the value into a request parcel and transacts it without a
     * reply parcel, so the call returns without waiting for the remote side.
     */
    private void send(int code, Parcelable value) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelWriter.writeParcelable(data, value);
        try {
            asBinder().transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycled even when transact throws.
            data.recycle();
        }
    }
}
