package o;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.location.LocationRequest;

/**
 * Remote location calls. Each can throw RemoteException when the binder call fails, so callers
 * must handle it for every method, including the simple getters.
 */
public interface LocationService extends IInterface {
    boolean isLocationEnabled() throws RemoteException;
    Location getLastLocation() throws RemoteException;
    void setProvider(String provider) throws RemoteException;
    void setPriority(int pri) throws RemoteException;
    void requestLocationUpdates(LocationRequest request) throws RemoteException;
    void requestSingleUpdate(LocationCallbackRequest request) throws RemoteException;
    void requestUpdates(CallbackRequest request) throws RemoteException;
    void cancelRequest(PendingIntentRequest request) throws RemoteException;
    void removeUpdates(LocationCallbackRequest request) throws RemoteException;
    void flush() throws RemoteException;
    void setMockMode(boolean mock) throws RemoteException;
    LocationStatus getStatus() throws RemoteException;
    ProviderResult query(ProviderRequest request) throws RemoteException;
    void setSettings(SettingsRequest request) throws RemoteException;

    // The calls that o.LocationClientManager makes: a request or removal of updates, the last location for a package,
    // mock mode on or off, a request or removal of another listener's updates.
    void sendUpdateRequest(LocationClientManager.LocationUpdateRequest request);

    Location getLastLocation(String packageName);

    void setEnabled(boolean enabled);

    void sendGenericRequest(LocationClientManager.GenericUpdateRequest request);

    // The requests and answers of the remote calls, which no file holds and no served library exposes. They stand inside
    // the interface so that they hide no other type of package o.
    final class LocationCallbackRequest {
    }

    final class CallbackRequest {
    }

    final class PendingIntentRequest {
    }

    final class LocationStatus {
    }

    final class ProviderRequest {
    }

    final class ProviderResult {
    }

    final class SettingsRequest {
    }
}
