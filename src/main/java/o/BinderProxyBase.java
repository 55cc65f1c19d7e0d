package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A BinderProxy whose calls can also read a reply back.
 */
public class BinderProxyBase extends BinderProxy {
    protected BinderProxyBase(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    /**
     * Blocking two-way call; data is recycled, and the caller recycles the returned reply once read.
     * readException rethrows an exception the remote side wrote.
     */
    protected final Parcel transactForResult(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            asBinder().transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
