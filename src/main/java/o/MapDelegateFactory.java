/*
 * Binder interface, since it extends IInterface, for obtaining map delegates; four methods take a
 * getAndResetHeaderList wrapper, and every method may throw RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

public interface MapDelegateFactory extends IInterface {
    GsonConverter newMapFragmentDelegate(getAndResetHeaderList wrapper) throws RemoteException;

    EncodedQueryMap newMapViewDelegate(getAndResetHeaderList wrapper) throws RemoteException;

    toBody newMapViewWithOptions(getAndResetHeaderList wrapper, GoogleMapOptions googleMapOptions) throws RemoteException;

    void initialize(getAndResetHeaderList wrapper, int i) throws RemoteException;

    ConversionException getMap() throws RemoteException;

    onPause getCreator() throws RemoteException;
}
