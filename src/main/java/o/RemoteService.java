/*
 * Declares the calls of an Android binder interface; each of them can throw RemoteException when
 * the call across processes fails.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteService extends IInterface {
    void reset() throws RemoteException;
    void setName(String value) throws RemoteException;
    String getId() throws RemoteException;
    String getTitle() throws RemoteException;
    int getCount() throws RemoteException;
    boolean check(RemoteService other) throws RemoteException;
    void sendHeaders(HeaderState state) throws RemoteException;
}
