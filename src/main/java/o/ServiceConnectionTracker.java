/*
 * Process-wide singleton that forwards service bind and unbind calls to the supplied Context. A
 * bind is refused, returning false, when the intent names an explicit component whose package
 * PackageUtils reports as blocked. Any other bind goes straight to Context.bindService.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.Collections;
import java.util.List;

public class ServiceConnectionTracker {
    /**
     * Volatile so a thread that reads a non-null instance outside the lock sees it fully
     * constructed.
     */
    private static volatile ServiceConnectionTracker instance = null;
    private static final java.lang.Object LOCK = new java.lang.Object();
    private static boolean enabled = false;
    private final List<String> componentNames = Collections.emptyList();
    private final List<String> excludedNames = Collections.emptyList();
    private final List<String> packageNames = Collections.emptyList();
    private final List<String> serviceNames = Collections.emptyList();

    public static ServiceConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                // Second check under the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new ServiceConnectionTracker();
                }
            }
        }
        return instance;
    }

    private ServiceConnectionTracker() {
    }

    public final boolean bindService(Context context, String serviceName, Intent params, ServiceConnection serviceCallback, int calledFromWhere) {
        // An intent with no explicit component skips the block check entirely.
        ComponentName component = params.getComponent();
        // Binding is refused when the target package is blocked.
        if (component == null ? false : PackageUtils.isBindingBlocked(context, component.getPackageName())) {
            return false;
        }
        return context.bindService(params, serviceCallback, calledFromWhere);
    }

    public boolean bindService(Context context, Intent params, ServiceConnection serviceCallback, int calledFromWhere) {
        // Passes the context's class name as the service-name argument.
        return bindService(context, context.getClass().getName(), params, serviceCallback, calledFromWhere);
    }

    public void unbindService(Context context, ServiceConnection serviceConnection) {
        context.unbindService(serviceConnection);
    }
}
