/*
 * On click, cancels the stored AlertDialog. It then passes the application context and the strings
 * shouldShowAlert and false to a static IconCompatParcelizer method on a class resolved through
 * ClassRegistry.lookup, and rethrows the cause of any failure unchecked.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Process;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class CancelAlertClickListener implements View.OnClickListener {

    final AlertDialog dialog;
    final Activity activity;

    public CancelAlertClickListener(AlertDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // The dialog is cancelled before the reflective call, so it closes even if that call
            // then throws.
            dialog.cancel();
            // The application context is passed instead of the activity, so the callee gets a
            // context not bound to this activity's lifetime.
            Context applicationContext = activity.getApplicationContext();
            try {
                final java.lang.Class<?> cls = (java.lang.Class<?>) ClassRegistry.lookup(45 - (Process.myTid() >> 22), (char) Color.green(0), 4 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                Method method = cls.getMethod("IconCompatParcelizer", Context.class, String.class, String.class);
                // false is sent as a String, not a Boolean, to match the (Context, String, String)
                // signature requested above.
                method.invoke(null, applicationContext, "shouldShowAlert", "false");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
