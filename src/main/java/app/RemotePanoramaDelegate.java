/*
 * Carries a panorama fragment's lifecycle calls across a process boundary, passing framework
 * objects as ObjectHandles; every call can fail with RemoteException.
 */
package app;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.maps.StreetViewPanoramaOptions;

/** The remote side of a panorama fragment: its lifecycle and its panorama. */
interface RemotePanoramaDelegate {
    void onInflate(ObjectHandle activity, StreetViewPanoramaOptions options, Bundle state) throws RemoteException;

    void onCreate(Bundle state) throws RemoteException;

    /**
     * Takes the inflater and container as handles and returns the created view as a handle for the
     * caller to unwrap.
     */
    ObjectHandle onCreateView(ObjectHandle inflater, ObjectHandle container, Bundle state) throws RemoteException;

    void onResume() throws RemoteException;

    void onPause() throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void onSaveInstanceState(Bundle state) throws RemoteException;

    void getPanoramaAsync(RemoteReadyCallback callback) throws RemoteException;
}
