/*
 * Handles a click by reading a CheckBox from a static field named RatingCompat on a class resolved
 * through ClassRegistry.lookup, then calling one of two static methods by reflection. When the box
 * is checked, the stored activity and text go to MediaBrowserCompat$CustomActionResultReceiver on
 * a second resolved class. Otherwise the read method on a third resolved class gets the activity,
 * the key isEnableFingerPrint and false. Each reflective call unwraps a failure to its cause and
 * rethrows it unchecked through sneakyThrow.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class ActivityActionClickListener implements View.OnClickListener {

    final Activity activity;
    final String text;

    public ActivityActionClickListener(Activity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        try {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            // The class is resolved again on every click. The cast assumes lookup returns a Class,
            // so any other result fails with ClassCastException.
            final java.lang.Class<?> cls = (java.lang.Class<?>) ClassRegistry.lookup(44 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)), (char) Gravity.getAbsoluteGravity(0, 0), 4 + (ViewConfiguration.getPressedStateDuration() >> 16));
            // get(null) reads a static field; if the field holds null, isChecked below throws
            // NullPointerException.
            CheckBox checkBox = (CheckBox) cls.getField("RatingCompat").get(null);
            if (checkBox.isChecked()) {
                try {
                    final java.lang.Class<?> cls1 = (java.lang.Class<?>) ClassRegistry.lookup(45 - (KeyEvent.getMaxKeyCode() >> 16), (char) TextUtils.getCapsMode("", 0, 0), 4 - TextUtils.getCapsMode("", 0, 0));
                    Method method = cls1.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class);
                    method.invoke(null, activity, text);
                } catch (Throwable e) {
                    // invoke wraps an exception thrown by the target in InvocationTargetException,
                    // so taking the cause lets the target's own exception escape; a lookup failure
                    // has no cause and is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                try {
                    final java.lang.Class<?> cls2 = (java.lang.Class<?>) ClassRegistry.lookup(Color.rgb(0, 0, 0) + 16777261, (char) Color.green(0), 4 - Color.argb(0, 0, 0, 0));
                    Method method2 = cls2.getMethod("read", Context.class, String.class, Boolean.class);
                    method2.invoke(null, activity, "isEnableFingerPrint", false);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable e) {
            // onClick cannot declare checked exceptions, so sneakyThrow passes any throwable,
            // checked or not, unchanged to the view system.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
