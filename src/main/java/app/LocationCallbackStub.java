/*
 * Binder stub for the ILocationCallback interface. An incoming transaction with code 1 is read
 * into a LocationResult and code 2 into a LocationAvailability, then handed to the subclass's
 * handler. asInterface returns the local implementation when the binder has one, and otherwise
 * wraps the binder in a proxy.
 */
package app;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class LocationCallbackStub extends o.Huffman implements RemoteLocationCallback {
    public LocationCallbackStub() {
        super("com.google.android.gms.location.ILocationCallback");
    }

    public static RemoteLocationCallback asInterface(IBinder iBinder) {
        // A null binder gives a null callback.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.ILocationCallback");
        if (queryLocalInterface instanceof RemoteLocationCallback) {
            return (RemoteLocationCallback) queryLocalInterface;
        }
        return new RemoteLocationCallbackProxy(iBinder);
    }

    @Override // o.Huffman
    public final boolean onTransactLocal(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            if (i != 2) {
                // Any code other than 1 or 2 returns false, meaning the transaction was not
                // handled here.
                return false;
            }
            onLocationAvailability(o.ParcelWriter.createTyped(parcel, com.google.android.gms.location.LocationAvailability.CREATOR));
        } else {
            onLocationResult(o.ParcelWriter.createTyped(parcel, com.google.android.gms.location.LocationResult.CREATOR));
        }
        return true;
    }
}
