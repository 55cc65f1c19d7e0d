package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callbacks a service sends as a client connects to it (transaction codes 1, 2 and 3).
 */
public interface ServiceCallbacks extends IInterface {
    void onInitComplete(int statusCode, IBinder binder, Bundle bundle) throws RemoteException;

    void onStatusUpdate(int statusCode, Bundle bundle) throws RemoteException;

    void onInitCompleteWithInfo(int statusCode, IBinder binder, ResultBundle info) throws RemoteException;
}
