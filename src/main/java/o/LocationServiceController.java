/*
 * Keeps the location foreground service in step with open orders and location permission. The
 * constructor observes the database's open orders through LiveData and calls refresh on every
 * change. refresh starts LocationForegroundService when permission is not DENIED and at least one
 * order exists. It sends a PERMISSION_UPDATE event for every order if the permission level differs
 * from the one last recorded in SdkCore, then records the new level. getLocationAuthorization maps
 * the granted permissions to one of three levels.
 */
package o;

import android.content.pm.PackageManager;
import androidx.lifecycle.Observer;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LocationServiceController {
    private final Context appContext;
    /**
     * Open orders as filtered by OrderFilters.filterOpen. Its contents serve only as a change
     * trigger, since refresh reads its orders from OrderManager.
     */
    private LiveData<List<Order2>> ordersLiveData;
    /**
     * Registered with observeForever, so it stays active without a lifecycle owner; nothing in
     * this class removes it.
     */
    private final Observer<List<Order2>> observer;

    public LocationServiceController(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.appContext = context.getApplicationContext();
        this.ordersLiveData = OrderFilters.filterOpen(AppDatabase.getInstance(context).orderDao().observeAll());
        this.observer = new Observer() {
            @Override
            public void onChanged(Object value) {
                onOrdersChanged((List<Order2>) value);
            }

            public final void onOrdersChanged(List<Order2> list) {
                Logger.info("Orders Changed!");
                // The emitted list is ignored; refresh fetches its own list.
                LocationServiceController.this.refresh();
            }
        };
        // The controller may be built on a background thread; LiveData observes on the main one.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ordersLiveData.observeForever(observer);
            }
        });
    }

    private final void startLocationService(Context context) {
        Intent intent = new Intent(context, LocationForegroundService.class);
        // On API 26 and later a service started this way must call startForeground, which
        // LocationForegroundService does in onStartCommand.
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public final void refresh() {
        List<Order2> orders = SdkCore.INSTANCE.getOrderManager().getOrders();
        LocationAuthorization locationAuthorization = getLocationAuthorization();
        // For example, AUTHORIZED_WHEN_IN_USE with two orders starts the service, while DENIED or
        // zero orders skips it.
        if (!(locationAuthorization == LocationAuthorization.DENIED || orders.size() <= 0)) {
            Logger.info("Starting location service...");
            Context appContext = this.appContext;
            Intrinsics.checkExpressionValueIsNotNull(appContext, "applicationContext");
            startLocationService(appContext);
        }
        // Events go out only on a level change with orders present. With no orders the new level
        // is still recorded below, so that change is never announced later.
        if (locationAuthorization != SdkCore.INSTANCE.getLocationAuthorization() && orders.size() > 0) {
            for (Order2 order : orders) {
                OrderEventInfo orderEventInfo = new OrderEventInfo(order.getId(), EventType.PERMISSION_UPDATE, null, null, null, null, null, null, locationAuthorization, null, null, null, 3836, null);
                OrderManager orderManager = SdkCore.INSTANCE.getOrderManager();
                // Mask 2 makes sendEvent$default pass a null callback, so no result of these
                // events is reported back here.
                OrderManager.sendEvent$default(orderManager, orderEventInfo, null, 2, null);
            }
        }
        // Stored on every refresh, so the next refresh compares against this value.
        SdkCore.INSTANCE.setLocationAuthorization(locationAuthorization);
    }

    /**
     * Coarse or fine permission is enough to avoid DENIED. Background permission on top of that
     * gives AUTHORIZED_ALWAYS.
     */
    public final LocationAuthorization getLocationAuthorization() {
        // Before API 23, location permissions are granted at install time, so the highest level is
        // reported.
        if (Build.VERSION.SDK_INT < 23) {
            return LocationAuthorization.AUTHORIZED_ALWAYS;
        }
        boolean z = true;
        if (this.appContext.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED && this.appContext.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            z = false;
        }
        if (!z) {
            return LocationAuthorization.DENIED;
        }
        // Foreground access without this grant yields AUTHORIZED_WHEN_IN_USE.
        if (this.appContext.checkSelfPermission("android.permission.ACCESS_BACKGROUND_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            return LocationAuthorization.AUTHORIZED_ALWAYS;
        }
        return LocationAuthorization.AUTHORIZED_WHEN_IN_USE;
    }
}
