/*
 * Binder stub that registers itself as the local interface for a descriptor and routes
 * transactions to onTransactLocal, which subclasses override and which returns false here.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class Huffman extends android.os.Binder implements IInterface {
    /**
     * Construct the stub at attach it to the interface.
     */
    public Huffman(java.lang.String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
        // Codes up to 16777215 first check the caller's interface token, then go to
        // onTransactLocal; higher codes go to Binder's own handling and reach onTransactLocal only
        // when it declines.
        boolean handled = code <= 16777215;
        if (handled) {
            data.enforceInterface(getInterfaceDescriptor());
            handled = false;
        } else {
            handled = super.onTransact(code, data, reply, flags);
        }

        if (handled) {
            return true;
        }

        return onTransactLocal(code, data, reply, flags);
    }

    protected boolean onTransactLocal(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    @Override
    public android.os.IBinder asBinder() {
        return this;
    }
}
