/*
 * Client-side binder proxy for the IGoogleMapDelegate interface. Each method takes a Parcel from
 * the inherited i_(), writes its arguments through onDestroy helpers or Parcel writes, and sends
 * it under a fixed transaction code. Calls without a result use read(code, data), while calls with
 * a result use RemoteActionCompatParcelizer(code, data), decode the reply and recycle it before
 * returning.
 */
package o;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class MapDelegateProxy extends onCreate implements fromBody {
    /**
     * The descriptor string names the remote interface this proxy talks to.
     */
    MapDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }

    @Override
    public final void write(getAndResetHeaderList wrapper) throws RemoteException {
        Parcel data = i_();
        onDestroy.RemoteActionCompatParcelizer(data, wrapper);
        // Each transaction code must match the code the remote side dispatches on; write and read
        // here differ only in that code.
        read(4, data);
    }

    @Override
    public final void read(getAndResetHeaderList wrapper) throws RemoteException {
        Parcel data = i_();
        onDestroy.RemoteActionCompatParcelizer(data, wrapper);
        read(5, data);
    }

    @Override
    public final onSaveInstanceState write(TypedOutput output) throws RemoteException {
        Parcel data = i_();
        onDestroy.read(data, output);
        // The reply carries a binder, which connectToCamera.IconCompatParcelizer turns into a
        // delegate before the reply is recycled.
        Parcel reply = RemoteActionCompatParcelizer(11, data);
        onSaveInstanceState delegate = connectToCamera.IconCompatParcelizer(reply.readStrongBinder());
        reply.recycle();
        return delegate;
    }

    @Override
    public final void read() throws RemoteException {
        // Sends a parcel with no arguments, and no reply is read.
        read(14, i_());
    }

    @Override
    public final void write(int i) throws RemoteException {
        Parcel data = i_();
        data.writeInt(i);
        read(16, data);
    }

    @Override
    public final boolean IconCompatParcelizer() throws RemoteException {
        Parcel reply = RemoteActionCompatParcelizer(21, i_());
        // The boolean is decoded by onDestroy.read and copied out before the parcel is recycled.
        boolean result = onDestroy.read(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(boolean enabled) throws RemoteException {
        Parcel data = i_();
        onDestroy.RemoteActionCompatParcelizer(data, enabled);
        read(22, data);
    }

    @Override
    public final Location write() throws RemoteException {
        Parcel reply = RemoteActionCompatParcelizer(23, i_());
        // Location.CREATOR lets the helper rebuild a Location from the reply.
        Location location = onDestroy.RemoteActionCompatParcelizer(reply, Location.CREATOR);
        reply.recycle();
        return location;
    }

    @Override
    public final encodeName RemoteActionCompatParcelizer() throws RemoteException {
        Parcel reply = RemoteActionCompatParcelizer(25, i_());
        IBinder binder = reply.readStrongBinder();
        encodeName uiSettings;
        // A null binder in the reply gives a null result rather than a proxy.
        if (binder == null) {
            uiSettings = null;
        } else {
            // In the same process queryLocalInterface returns the real implementation, which is
            // used directly when it is an encodeName; otherwise the binder is wrapped in a
            // QueryMap proxy.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
            uiSettings = local instanceof encodeName ? (encodeName) local : new QueryMap(binder);
        }
        reply.recycle();
        return uiSettings;
    }

    @Override
    public final void IconCompatParcelizer(encodeValues callback) throws RemoteException {
        Parcel data = i_();
        onDestroy.RemoteActionCompatParcelizer(data, callback);
        read(28, data);
    }

    @Override
    public final void RemoteActionCompatParcelizer(Part part) throws RemoteException {
        Parcel data = i_();
        onDestroy.RemoteActionCompatParcelizer(data, part);
        read(30, data);
    }

    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(encodeValue callback) throws RemoteException {
        Parcel data = i_();
        onDestroy.RemoteActionCompatParcelizer(data, callback);
        read(32, data);
    }

    @Override
    public final void IconCompatParcelizer(addField callback) throws RemoteException {
        Parcel data = i_();
        onDestroy.RemoteActionCompatParcelizer(data, callback);
        read(33, data);
    }

    @Override
    public final void write(String text) throws RemoteException {
        Parcel data = i_();
        // The string is written directly with Parcel.writeString, as write(int) does with
        // writeInt, rather than through an onDestroy helper.
        data.writeString(text);
        read(61, data);
    }
}
