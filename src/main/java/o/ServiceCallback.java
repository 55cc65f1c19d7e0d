/*
 * Binder interface of lifecycle callbacks (create, start, resume, pause, stop, destroy) plus
 * getting and setting state. Every method may throw RemoteException, and onStart(Bundle) also
 * declares reflection exceptions.
 */
package o;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.lang.reflect.InvocationTargetException;

public abstract interface ServiceCallback extends IInterface {
    void onStart() throws RemoteException;

    void onStart(Bundle bundle) throws RemoteException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void onStop() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onCreate() throws RemoteException;

    void onCreate(Bundle bundle) throws RemoteException;

    /**
     * State comes back wrapped in an IObjectWrapper, while setState takes a FieldMap.
     */
    IObjectWrapper getState() throws RemoteException;

    void setState(FieldMap fieldMap) throws RemoteException;
}
