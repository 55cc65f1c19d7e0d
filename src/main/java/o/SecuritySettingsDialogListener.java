/*
 * Handles two dialog buttons by passing the activity, the key isEnableFingerPrint and a Boolean to
 * a static read method on a class resolved through ClassRegistry.lookup. The cancel button passes
 * false and dismisses the dialog. The settings button passes true, opens the system security
 * settings screen and then dismisses. Any other button id does nothing, and the action string is
 * never read.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class SecuritySettingsDialogListener implements DialogActionListener {

    final Activity activity;

    public SecuritySettingsDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDialogAction(int buttonId, Dialog dialog, String action) {
        try {
            if (buttonId == R.id.dialog_cancel_button) {
                try {
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    float length = PointF.length(0.0f, 0.0f);
                    final java.lang.Class<?> cls = (java.lang.Class<?>) ClassRegistry.lookup(45 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), 4 + (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)));
                    // getMethod asks for a Boolean parameter, so the false below is autoboxed to
                    // Boolean.FALSE to match.
                    Method method = cls.getMethod("read", Context.class, String.class, Boolean.class);
                    method.invoke(null, activity, "isEnableFingerPrint", false);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Dismiss runs only after the reflective call returns; if that call throws, the
                // dialog stays open.
                dialog.dismiss();
            } else if (buttonId == R.id.dialog_settings_button) {
                try {
                    final java.lang.Class<?> cls1 = (java.lang.Class<?>) ClassRegistry.lookup(46 + TextUtils.lastIndexOf("", '0'), (char) (ViewConfiguration.getFadingEdgeLength() >> 16), 4 - (ViewConfiguration.getTapTimeout() >> 16));
                    Method method2 = cls1.getMethod("read", Context.class, String.class, Boolean.class);
                    // true is passed before startActivity, so this call has finished by the time
                    // the settings screen opens.
                    method2.invoke(null, activity, "isEnableFingerPrint", true);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // This is the action string of Settings.ACTION_SECURITY_SETTINGS. If no activity
                // handles it, startActivity throws ActivityNotFoundException and the dismiss below
                // is skipped.
                activity.startActivity(new Intent("android.settings.SECURITY_SETTINGS"));
                dialog.dismiss();
            }
        } catch (Throwable e) {
            // Checked reflection exceptions leave unchanged through sneakyThrow, because
            // onDialogAction cannot declare them.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
