/*
 * On click, dismisses an AppDialog read from a static field of a reflectively resolved class, and
 * the type string chooses what follows. For "EgiftPaymentActivity" it stops after that dismiss.
 * For any other value it dismisses, then passes the clicked view and the stored activity to a
 * static method of another resolved class. Exceptions are unwrapped from reflection wrappers and
 * rethrown unchecked through sneakyThrow.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class EgiftDismissClickListener implements View.OnClickListener {
    final Activity activity;
    final String type;

    public EgiftDismissClickListener(String type, Activity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        try {
            // The comparison is case-sensitive, so "egiftpaymentactivity" takes the second path. A
            // null type throws NullPointerException here, before any dialog is dismissed.
            if (this.type.equals("EgiftPaymentActivity")) {
                AppDialog dialog = (AppDialog) ((Class<?>) ClassResolver.read(44 - TextUtils.lastIndexOf("", '0'), (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 4 - Color.blue(0))).getField("MediaBrowserCompat$ItemReceiver").get(null);
                dialog.dismiss();
                return;
            }
            AppDialog dialog2 = (AppDialog) ((Class<?>) ClassResolver.read(45 - TextUtils.indexOf("", "", 0, 0), (char) TextUtils.getCapsMode("", 0, 0), 4 + Color.argb(0, 0, 0, 0))).getField("MediaBrowserCompat$ItemReceiver").get(null);
            dialog2.dismiss();
            // The dismiss happens before this call, so the dialog is already closed even if the
            // call fails.
            try {
                Object[] argsArr = {v, this.activity};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class<?>) ClassResolver.read(46 + ExpandableListView.getPackedPositionChild(0L), (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), 4 - (KeyEvent.getMaxKeyCode() >> 16))).getDeclaredMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, Activity.class).invoke(null, argsArr);
            } catch (Throwable e) {
                // Unwrap the exception raised by the reflectively invoked method
                Throwable cause = e.getCause();
                // Unlike getMethod, getDeclaredMethod also finds non-public methods, but only
                // those declared on that class itself. A lookup failure has no cause and is
                // rethrown as is.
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
        // Erased cast: the throwable propagates unchanged without being declared.
        throw (T) thrown;
    }
}
