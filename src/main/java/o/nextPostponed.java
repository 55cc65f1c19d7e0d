package o;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.internal.LifecycleFragment;

/**
 * The screen-side helper that resolves a failed Play services connection (the served
 * play-services-base keeps its own obfuscated): {@link ResolutionRunnable} starts the resolution,
 * shows the error dialog, or waits for an update of Play services while a dialog shows.
 */
abstract class nextPostponed implements DialogInterface.OnCancelListener {
    /** Play services' availability calls that the resolution makes. */
    static class Availability {
        boolean MediaBrowserCompat$CustomActionResultReceiver(int errorCode) {
            return GoogleApiAvailability.getInstance().isUserResolvableError(errorCode);
        }

        void IconCompatParcelizer(Activity activity, LifecycleFragment fragment, int errorCode, int requestCode, DialogInterface.OnCancelListener listener) {
            GoogleApiAvailability.getInstance().showErrorDialogFragment(activity, errorCode, requestCode, listener);
        }

        /** Runs the task once, when Play services' package is replaced. */
        void RemoteActionCompatParcelizer(Context context, final IdleTask task) {
            final Context appContext = context.getApplicationContext();
            IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
            filter.addDataScheme("package");
            appContext.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context receiverContext, Intent intent) {
                    if (intent.getData() != null && GoogleApiAvailability.GOOGLE_PLAY_SERVICES_PACKAGE.equals(intent.getData().getSchemeSpecificPart())) {
                        task.onIdle();
                        appContext.unregisterReceiver(this);
                    }
                }
            }, filter);
        }
    }

    /** Whether the screen is started, so that a resolution may show. */
    boolean read;
    final LifecycleFragment RemoteActionCompatParcelizer;
    final Availability write = new Availability();
    private nextProxy pending;

    nextPostponed(LifecycleFragment fragment) {
        this.RemoteActionCompatParcelizer = fragment;
    }

    Activity RemoteActionCompatParcelizer() {
        return RemoteActionCompatParcelizer.getLifecycleActivity();
    }

    /** Reports a failure that no resolution handles to the client it belongs to. */
    void RemoteActionCompatParcelizer(ConnectionResult result, int clientId) {
        pending = null;
        onFailed(result, clientId);
    }

    /** The failure is over (Play services was updated): the client may connect again. */
    void MediaBrowserCompat$SearchResultReceiver() {
        pending = null;
        onResolved();
    }

    void resolve(nextProxy failure) {
        pending = failure;
        new ResolutionRunnable(this, failure).run();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        nextProxy failure = pending;
        if (failure != null) {
            RemoteActionCompatParcelizer(new ConnectionResult(13, null), failure.RemoteActionCompatParcelizer());
        }
    }

    protected abstract void onFailed(ConnectionResult result, int clientId);

    protected abstract void onResolved();
}
