/*
 * On every text change, passes the stored int value to up to three views, each through a static
 * method on a class resolved by ClassRegistry.lookup. The TextView and the EllipsizeTextView go to
 * methods named IconCompatParcelizer, and the Button goes to one named read. A null view is
 * skipped, so any subset of the three may be given. The calls run in a fixed order, and the first
 * failure stops the rest with its cause rethrown unchecked. The changed text is never read, and
 * the before and after callbacks do nothing.
 */
package o;

import android.os.Process;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.TextView;

import java.lang.reflect.Method;

public final class ButtonTextWatcher implements TextWatcher {

    /**
     * One value for all three targets, fixed at construction.
     */
    final int value;
    final Button button;
    final EllipsizeTextView ellipsizeTextView;
    final TextView textView;

    public ButtonTextWatcher(TextView textView, int value, EllipsizeTextView ellipsizeTextView, Button button) {
        this.textView = textView;
        this.value = value;
        this.ellipsizeTextView = ellipsizeTextView;
        this.button = button;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        try {
            if (textView != null) {
                int v = value;
                try {
                    long uptime = SystemClock.uptimeMillis();
                    // Nothing caches the resolved class, so the lookup runs again on each
                    // keystroke.
                    final java.lang.Class<?> cls = (java.lang.Class<?>) ClassRegistry.lookup(45 - (ViewConfiguration.getTapTimeout() >> 16), (char) (1 - (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1))), 4 - TextUtils.indexOf("", "", 0));
                    // getMethod matches public methods exactly on (TextView, int); a method
                    // declared with a subclass or with Integer would not match, and
                    // NoSuchMethodException would escape.
                    Method method = cls.getMethod("IconCompatParcelizer", TextView.class, int.class);
                    method.invoke(null, textView, v);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (ellipsizeTextView != null) {
                int v = value;
                try {
                    final java.lang.Class<?> cls1 = (java.lang.Class<?>) ClassRegistry.lookup(45 + (Process.myPid() >> 22), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 4);
                    // The parameter type EllipsizeTextView.class decides which
                    // IconCompatParcelizer is found, separately from the TextView call above.
                    Method method1 = cls1.getMethod("IconCompatParcelizer", EllipsizeTextView.class, int.class);
                    method1.invoke(null, ellipsizeTextView, v);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // If the TextView or EllipsizeTextView call threw, this step is never reached.
            if (button != null) {
                int v = value;
                try {
                    final java.lang.Class<?> cls2 = (java.lang.Class<?>) ClassRegistry.lookup(45 + TextUtils.indexOf("", "", 0, 0), (char) View.resolveSize(0, 0), 4 - Gravity.getAbsoluteGravity(0, 0));
                    Method method2 = cls2.getMethod("read", Button.class, int.class);
                    method2.invoke(null, button, v);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable e) {
            // Reflection throws checked exceptions that onTextChanged cannot declare, so they
            // leave unchanged through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
