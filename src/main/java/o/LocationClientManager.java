package o;

import android.app.PendingIntent;
import android.content.ContentProviderClient;
import android.content.Context;
import android.location.Location;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracks registered location listeners and callbacks by handle key, so that each can be removed
 * later through the same binder.
 */
public final class LocationClientManager {
    private final Map<ListenerHandle.Key<java.lang.Object>, GenericListenerWrapper> callbacks = new HashMap();
    private final Context context;
    private boolean enabled = false;
    private final Map<ListenerHandle.Key<LocationUpdateListener>, LocationListenerWrapper> listenerWrappers = new HashMap();
    private final Map<ListenerHandle.Key<LocationUpdateCallback>, LocationCallbackWrapper> listenerHolders = new HashMap();
    private final ServiceProvider<LocationService> provider;
    private ContentProviderClient contentProviderClient = null;

    public LocationClientManager(Context context, ServiceProvider<LocationService> provider) {
        this.context = context;
        this.provider = provider;
    }

    /**
     * A second request with the same handle reuses the stored wrapper, so the service sees one
     * binder per key.
     */
    private final LocationListenerWrapper getOrCreateListenerWrapper(ListenerHandle<LocationUpdateListener> handle) {
        synchronized (this.listenerWrappers) {
            LocationListenerWrapper locationlistenerwrapper = this.listenerWrappers.get(handle.getKey());
            if (locationlistenerwrapper == null) {
                locationlistenerwrapper = new LocationListenerWrapper(handle);
            }
            // Storing again is harmless when the wrapper was already present.
            this.listenerWrappers.put(handle.getKey(), locationlistenerwrapper);
            return locationlistenerwrapper;
        }
    }

    private final LocationCallbackWrapper getOrCreateListenerHolder(ListenerHandle<LocationUpdateCallback> handle) {
        synchronized (this.listenerHolders) {
            LocationCallbackWrapper wrapper = this.listenerHolders.get(handle.getKey());
            if (wrapper == null) {
                wrapper = new LocationCallbackWrapper(handle);
            }
            this.listenerHolders.put(handle.getKey(), wrapper);
            return wrapper;
        }
    }

    /**
     * Skips the service call when this manager never turned mocking on itself.
     */
    public final void disable() {
        if (this.enabled) {
            setEnabled(false);
        }
    }

    /**
     * Every removal here is sent with code 2, and every request with code 1.
     */
    public final void removeUpdates(PendingIntent pendingintent, OperationCallback callback) {
        this.provider.checkConnected();
        LocationService service = this.provider.getService();
        IBinder ibinder;
        // A null callback sends no result binder, so no outcome is reported.
        if (callback != null) {
            ibinder = callback.asBinder();
        } else {
            ibinder = null;
        }
        service.sendUpdateRequest(new LocationUpdateRequest(2, null, null, pendingintent, null, ibinder));
    }

    public final void removeListenerUpdates(ListenerHandle.Key<LocationUpdateCallback> key, OperationCallback callback) {
        this.provider.checkConnected();
        // A null key fails here, before the map is touched.
        Checks.checkNotNull(key, "Invalid null listener key");
        synchronized (this.listenerHolders) {
            // The entry is removed under the lock before release, so a concurrent request for the
            // same key gets a new wrapper. An unknown key sends nothing.
            LocationCallbackWrapper wrapper = this.listenerHolders.remove(key);
            if (wrapper != null) {
                wrapper.release();
                this.provider.getService().sendUpdateRequest(LocationUpdateRequest.forCallbackRemoval(wrapper, callback));
            }
        }
    }

    /**
     * Ties the same callback to the same wrapper each time, so removeListenerUpdates can find it
     * by key.
     */
    public final void requestUpdates(InternalLocationRequest request, ListenerHandle<LocationUpdateCallback> handle, OperationCallback callback) {
        this.provider.checkConnected();
        LocationCallbackBinder callbackBinder = getOrCreateListenerHolder(handle);
        LocationService service = this.provider.getService();
        IBinder asBinder = callbackBinder.asBinder();
        IBinder ibinder;
        if (callback != null) {
            ibinder = callback.asBinder();
        } else {
            ibinder = null;
        }
        service.sendUpdateRequest(new LocationUpdateRequest(1, request, null, null, asBinder, ibinder));
    }


    public final Location getLastLocation() {
        this.provider.checkConnected();
        // The service is asked on behalf of this app's own package name.
        return this.provider.getService().getLastLocation(this.context.getPackageName());
    }

    public final void setEnabled(boolean enabled) {
        this.provider.checkConnected();
        this.provider.getService().setEnabled(enabled);
        // Set only after the service call returns, so a failed call leaves the old state.
        this.enabled = enabled;
    }

    public final void requestUpdates(com.google.android.gms.location.LocationRequest locationRequest, PendingIntent pendingIntent, OperationCallback callback) {
        this.provider.checkConnected();
        LocationService service = this.provider.getService();
        // The public request is converted before sending. The service receives only the internal
        // form.
        InternalLocationRequest request = InternalLocationRequest.from(locationRequest);
        IBinder ibinder;
        if (callback != null) {
            ibinder = callback.asBinder();
        } else {
            ibinder = null;
        }
        service.sendUpdateRequest(new LocationUpdateRequest(1, request, null, pendingIntent, null, ibinder));
    }

    /**
     * Sends one removal for every stored wrapper, then empties each map. Each map is locked on its
     * own, so entries added meanwhile to a map already cleared survive.
     */
    public final void clearAll() {
        synchronized (this.listenerWrappers) {
            for (LocationListenerWrapper locationlistenerwrapper : this.listenerWrappers.values()) {
                if (locationlistenerwrapper != null) {
                    this.provider.getService().sendUpdateRequest(LocationUpdateRequest.forListenerRemoval(locationlistenerwrapper, null));
                }
            }
            this.listenerWrappers.clear();
        }
        synchronized (this.listenerHolders) {
            for (LocationCallbackWrapper wrapper : this.listenerHolders.values()) {
                if (wrapper != null) {
                    this.provider.getService().sendUpdateRequest(LocationUpdateRequest.forCallbackRemoval(wrapper, null));
                }
            }
            this.listenerHolders.clear();
        }
        synchronized (this.callbacks) {
            for (GenericListenerBinder wrapper : this.callbacks.values()) {
                if (wrapper != null) {
                    this.provider.getService().sendGenericRequest(new GenericUpdateRequest(2, null, wrapper.asBinder(), null));
                }
            }
            this.callbacks.clear();
        }
    }

    public final void requestUpdates(com.google.android.gms.location.LocationRequest locationRequest, ListenerHandle<LocationUpdateListener> handle, OperationCallback callback) {
        this.provider.checkConnected();
        // Keyed like getOrCreateListenerHolder, so removeInvokerUpdates can match this binder.
        LocationListenerBinder listenerBinder = getOrCreateListenerWrapper(handle);
        LocationService service = this.provider.getService();
        InternalLocationRequest request = InternalLocationRequest.from(locationRequest);
        IBinder asBinder = listenerBinder.asBinder();
        IBinder ibinder;
        if (callback != null) {
            ibinder = callback.asBinder();
        } else {
            ibinder = null;
        }
        service.sendUpdateRequest(new LocationUpdateRequest(1, request, asBinder, null, null, ibinder));
    }

    public final void removeInvokerUpdates(ListenerHandle.Key<LocationUpdateListener> key, OperationCallback callback) {
        this.provider.checkConnected();
        Checks.checkNotNull(key, "Invalid null listener key");
        synchronized (this.listenerWrappers) {
            LocationListenerWrapper locationlistenerwrapper = this.listenerWrappers.remove(key);
            if (locationlistenerwrapper != null) {
                locationlistenerwrapper.release();
                this.provider.getService().sendUpdateRequest(LocationUpdateRequest.forListenerRemoval(locationlistenerwrapper, callback));
            }
        }
    }
}
