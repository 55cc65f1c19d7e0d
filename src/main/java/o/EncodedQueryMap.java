/*
 * Remote interface for a street view panorama fragment: it carries the fragment lifecycle
 * callbacks and view creation across an IInterface boundary, so every method can throw
 * RemoteException.
 */
package o;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.lang.reflect.InvocationTargetException;

public interface EncodedQueryMap extends IInterface {
    /**
     * The inflater and container are passed wrapped in IObjectWrapper, and the view comes back
     * wrapped the same way.
     */
    IObjectWrapper onCreateView(IObjectWrapper inflaterWrapper, IObjectWrapper containerWrapper, Bundle savedInstanceState) throws RemoteException;

    void onStop() throws RemoteException;

    void onResume() throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onSaveInstanceState(Bundle outState) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onStart() throws RemoteException;

    /**
     * Unlike the other callbacks, onCreate also declares reflection exceptions, so callers must
     * handle ClassNotFoundException, IllegalAccessException, NoSuchMethodException and
     * InvocationTargetException as well.
     */
    void onCreate(Bundle savedInstanceState) throws RemoteException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void requestPanorama(Path callback) throws RemoteException;

    /**
     * The activity arrives wrapped in IObjectWrapper, as in onCreateView, while the options object
     * is passed directly.
     */
    void onInflate(IObjectWrapper activityWrapper, com.google.android.gms.maps.StreetViewPanoramaOptions options, Bundle savedInstanceState) throws RemoteException;
}
