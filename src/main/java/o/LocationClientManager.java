/*
 * Forwards requests for location updates, and their removal, to a service obtained from the
 * provider, checking the connection first in most entry points. Listener and callback handles are
 * wrapped in binders kept in two maps keyed by listener key. A later request for the same key
 * reuses its binder, and a removal finds that same binder to send to the service. Each map is
 * guarded by synchronizing on the map itself. The enabled flag mirrors the last value that
 * setEnabled sent.
 */
package o;

import android.app.PendingIntent;
import android.content.ContentProviderClient;
import android.content.Context;
import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;

import java.util.HashMap;
import java.util.Map;

public final class LocationClientManager {
    private final Map<ListenerHolder.ListenerKey<java.lang.Object>, GenericListenerWrapper> callbacks = new HashMap();
    private final Context context;
    /**
     * disable reads this flag, so the service is called only when the last value sent was true.
     */
    private boolean enabled = false;
    /**
     * Holds one listener binder per key. Lookups, inserts and removals all lock this map.
     */
    private final Map<ListenerHolder.ListenerKey<LocationListener>, LocationListenerWrapper> listenerWrappers = new HashMap();
    /**
     * Holds one callback binder per key, under the same locking rule as listenerWrappers.
     */
    private final Map<ListenerHolder.ListenerKey<LocationCallback>, LocationCallbackWrapper> listenerHolders = new HashMap();
    private final ServiceProvider<LocationService> provider;
    private ContentProviderClient contentProviderClient = null;

    public LocationClientManager(Context context, ServiceProvider<LocationService> provider) {
        this.context = context;
        this.provider = provider;
    }

    /**
     * Holding the map's lock means two concurrent requests for one key share one wrapper. If a
     * wrapper already exists, it keeps the handle it was made with and the new handle is not
     * stored. The put runs in both cases, so an existing key is just rewritten with the same
     * wrapper.
     */
    private final LocationListenerWrapper getOrCreateListenerWrapper(ListenerHolder<LocationListener> handle) {
        synchronized (this.listenerWrappers) {
            LocationListenerWrapper locationlistenerwrapper = this.listenerWrappers.get(handle.getListenerKey());
            if (locationlistenerwrapper == null) {
                locationlistenerwrapper = new LocationListenerWrapper(handle);
            }
            this.listenerWrappers.put(handle.getListenerKey(), locationlistenerwrapper);
            return locationlistenerwrapper;
        }
    }

    /**
     * Works like getOrCreateListenerWrapper but for callback handles. An existing wrapper keeps
     * its original handle.
     */
    private final LocationCallbackWrapper getOrCreateListenerHolder(ListenerHolder<LocationCallback> handle) {
        synchronized (this.listenerHolders) {
            LocationCallbackWrapper wrapper = this.listenerHolders.get(handle.getListenerKey());
            if (wrapper == null) {
                wrapper = new LocationCallbackWrapper(handle);
            }
            this.listenerHolders.put(handle.getListenerKey(), wrapper);
            return wrapper;
        }
    }

    /**
     * Does nothing if the flag is already false, and in that case the connection is not checked
     * either.
     */
    public final void disable() {
        if (this.enabled) {
            setEnabled(false);
        }
    }

    /**
     * Sends a removal (operation 2) where only the pending-intent slot names the target.
     */
    public final void removeUpdates(PendingIntent pendingintent, OperationCallback callback) {
        this.provider.checkConnected();
        LocationService service = this.provider.getService();
        IBinder ibinder;
        // A null callback leaves the result slot null instead of failing.
        if (callback != null) {
            ibinder = callback.asBinder();
        } else {
            ibinder = null;
        }
        service.sendUpdateRequest(new LocationUpdateRequest(2, null, null, pendingintent, null, ibinder));
    }

    /**
     * If the key is unknown, no request is sent and the callback is never handed to the service.
     */
    public final void removeListenerUpdates(ListenerHolder.ListenerKey<LocationCallback> key, OperationCallback callback) {
        this.provider.checkConnected();
        Checks.checkNotNull(key, "Invalid null listener key");
        synchronized (this.listenerHolders) {
            LocationCallbackWrapper wrapper = this.listenerHolders.remove(key);
            if (wrapper != null) {
                // The handle is cleared before the removal goes out. Removing under the map lock
                // stops a concurrent request from getting this wrapper back by lookup; that
                // request creates a new one instead.
                wrapper.release();
                this.provider.getService().sendUpdateRequest(LocationUpdateRequest.forCallbackRemoval(wrapper, callback));
            }
        }
    }

    /**
     * Sends operation 1 with the callback binder for this handle's key. A repeat call for the same
     * key sends that same binder again with the new request.
     */
    public final void requestUpdates(InternalLocationRequest request, ListenerHolder<LocationCallback> handle, OperationCallback callback) {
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
        // Only the request, the callback slot and the result slot are filled; the listener and
        // pending-intent slots stay null.
        service.sendUpdateRequest(new LocationUpdateRequest(1, request, null, null, asBinder, ibinder));
    }


    public final Location getLastLocation() {
        this.provider.checkConnected();
        // Passes this context's package name and returns the service's answer unchanged.
        return this.provider.getService().getLastLocation(this.context.getPackageName());
    }

    public final void setEnabled(boolean enabled) {
        this.provider.checkConnected();
        this.provider.getService().setEnabled(enabled);
        // The flag is set only after the service call returns. If that call throws, enabled keeps
        // its old value, so disable still acts on it.
        this.enabled = enabled;
    }

    /**
     * Converts the public LocationRequest and makes the pending intent the target; the listener
     * and callback slots stay null.
     */
    public final void requestUpdates(com.google.android.gms.location.LocationRequest locationRequest, PendingIntent pendingIntent, OperationCallback callback) {
        this.provider.checkConnected();
        LocationService service = this.provider.getService();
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
     * Does not check the connection. It sends one removal per stored binder, with no result
     * binder, for listeners, then callbacks, then generic binders, and empties each map under that
     * map's own lock.
     */
    public final void clearAll() {
        synchronized (this.listenerWrappers) {
            for (LocationListenerWrapper locationlistenerwrapper : this.listenerWrappers.values()) {
                // This skips null values, which a HashMap can hold, though
                // getOrCreateListenerWrapper never stores one.
                if (locationlistenerwrapper != null) {
                    this.provider.getService().sendUpdateRequest(LocationUpdateRequest.forListenerRemoval(locationlistenerwrapper, null));
                }
            }
            // Clearing after the loop avoids a ConcurrentModificationException from changing the
            // map while iterating it.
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
                    // Generic binders go through sendGenericRequest with operation 2 and no
                    // request or result.
                    this.provider.getService().sendGenericRequest(new GenericUpdateRequest(2, null, wrapper.asBinder(), null));
                }
            }
            this.callbacks.clear();
        }
    }

    /**
     * Follows the same steps as the callback variant, but the public request is converted first
     * and the binder goes into the listener slot.
     */
    public final void requestUpdates(com.google.android.gms.location.LocationRequest locationRequest, ListenerHolder<LocationListener> handle, OperationCallback callback) {
        this.provider.checkConnected();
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

    /**
     * Removes the key's listener wrapper, releases it, then sends a removal in the listener slot.
     * An unknown key sends nothing.
     */
    public final void removeInvokerUpdates(ListenerHolder.ListenerKey<LocationListener> key, OperationCallback callback) {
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

    // The location client's pieces that no file holds and no served library exposes (the binders it registers with the
    // location service, the requests it sends and the service's provider). They stand inside the client, their only
    // user.

    /** The location service's binder while the client is connected. */
    public interface ServiceProvider<T extends IInterface> {
        /**
         * Every method here except clearAll calls this before using the service; getLastLocation
         * and setEnabled call it directly.
         */
        void checkConnected();

        T getService();
    }

    /** Told by the service whether a request went through. */
    public interface OperationCallback extends IInterface {
    }

    interface LocationListenerBinder extends IInterface {
    }

    interface LocationCallbackBinder extends IInterface {
    }

    interface GenericListenerBinder extends IInterface {
    }

    /** The binder under which the service calls a location listener; released when its updates are removed. */
    static final class LocationListenerWrapper extends Binder implements LocationListenerBinder {
        /**
         * Set to null on release, so a second release finds nothing to clear.
         */
        private ListenerHolder<LocationListener> handle;

        LocationListenerWrapper(ListenerHolder<LocationListener> handle) {
            this.handle = handle;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Synchronized so that concurrent releases clear the holder at most once.
         */
        synchronized void release() {
            if (handle != null) {
                handle.clear();
                handle = null;
            }
        }
    }

    /** The binder under which the service calls a location callback; released when its updates are removed. */
    static final class LocationCallbackWrapper extends Binder implements LocationCallbackBinder {
        private ListenerHolder<LocationCallback> handle;

        LocationCallbackWrapper(ListenerHolder<LocationCallback> handle) {
            this.handle = handle;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        synchronized void release() {
            if (handle != null) {
                handle.clear();
                handle = null;
            }
        }
    }

    /** The binder of any other listener the client registered. */
    static final class GenericListenerWrapper extends Binder implements GenericListenerBinder {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    /** A location request in the form the service takes. */
    static final class InternalLocationRequest {
        final com.google.android.gms.location.LocationRequest request;

        private InternalLocationRequest(com.google.android.gms.location.LocationRequest request) {
            this.request = request;
        }

        /**
         * Keeps a reference to the passed request without copying it, so later changes to that
         * object show through.
         */
        static InternalLocationRequest from(com.google.android.gms.location.LocationRequest request) {
            return new InternalLocationRequest(request);
        }
    }

    /** A request (1) or removal (2) of location updates, to a listener, a callback or a pending intent. */
    static final class LocationUpdateRequest {
        final int operation;
        final InternalLocationRequest request;
        /**
         * Every caller shown fills exactly one of listener, pendingIntent and callback. The result
         * slot carries the OperationCallback binder or null.
         */
        final IBinder listener;
        final PendingIntent pendingIntent;
        final IBinder callback;
        final IBinder result;

        LocationUpdateRequest(int operation, InternalLocationRequest request, IBinder listener,
                PendingIntent pendingIntent, IBinder callback, IBinder result) {
            this.operation = operation;
            this.request = request;
            this.listener = listener;
            this.pendingIntent = pendingIntent;
            this.callback = callback;
            this.result = result;
        }

        /**
         * A removal carries no request. The listener binder alone names what to stop.
         */
        static LocationUpdateRequest forListenerRemoval(LocationListenerWrapper listener, OperationCallback result) {
            return new LocationUpdateRequest(2, null, listener.asBinder(), null, null,
                    result != null ? result.asBinder() : null);
        }

        /**
         * This is the callback-slot twin of forListenerRemoval, with the request again left null.
         */
        static LocationUpdateRequest forCallbackRemoval(LocationCallbackWrapper callback, OperationCallback result) {
            return new LocationUpdateRequest(2, null, null, null, callback.asBinder(),
                    result != null ? result.asBinder() : null);
        }
    }

    /** A request (1) or removal (2) of another listener's updates. */
    static final class GenericUpdateRequest {
        final int operation;
        final Object request;
        final IBinder listener;
        final IBinder result;

        /**
         * clearAll fills only the operation, set to 2, and the listener binder.
         */
        GenericUpdateRequest(int operation, Object request, IBinder listener, IBinder result) {
            this.operation = operation;
            this.request = request;
            this.listener = listener;
            this.result = result;
        }
    }
}
