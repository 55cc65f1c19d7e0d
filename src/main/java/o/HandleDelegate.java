/*
 * Declares the binder calls of a remote object; every method throws RemoteException, so callers
 * must handle a failed cross-process call.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** The remote object that a RemoteHandle speaks for. */
public interface HandleDelegate extends IInterface {
    void setPart(IObjectWrapper part) throws RemoteException;

    String getValue() throws RemoteException;

    void setValue(String value) throws RemoteException;

    String getLabel() throws RemoteException;

    void clear() throws RemoteException;

    /**
     * Equality and hashing are decided by the remote object, not by local identity.
     */
    boolean equalsRemote(HandleDelegate other) throws RemoteException;

    int hashCodeRemote() throws RemoteException;
}
