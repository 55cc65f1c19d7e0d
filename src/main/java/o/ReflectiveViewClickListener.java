/*
 * On click, passes the clicked view and the stored activity to a static method found by reflection
 * on a class that ClassResolver supplies. getMethod finds only public methods, inherited ones
 * included, whose parameters are exactly View and Activity. Failures are unwrapped from the
 * reflection wrapper and rethrown unchecked through sneakyThrow, so they propagate out of onClick.
 */
package o;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public final class ReflectiveViewClickListener implements View.OnClickListener {
    final Activity activity;

    public ReflectiveViewClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        try {
            try {
                Object[] argsArr = {v, this.activity};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class<?>) ClassResolver.read(44 - TextUtils.indexOf("", '0', 0, 0), (char) (ViewConfiguration.getWindowTouchSlop() >> 8), 5 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, Activity.class).invoke(null, argsArr);
            } catch (Throwable e) {
                // Unwrap the exception raised by the reflectively invoked method
                Throwable cause = e.getCause();
                // The invoked method's own exception is the cause of the wrapper. A lookup failure
                // has no cause and is rethrown directly.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable leave without being declared. The return type
        // exists only so callers can write throw.
        throw (T) thrown;
    }
}
