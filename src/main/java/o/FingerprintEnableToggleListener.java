/*
 * Keeps a button and a layout in step with a checkbox whenever the listener's view is clicked. A
 * checked box enables the button and gives both views their enabled-look backgrounds, while an
 * unchecked box reverses all three changes. The listener holds none of these views: each is
 * fetched at click time from a public static field, or a static method, of a class returned by
 * ClassResolver.read, so those members must be populated before a click arrives. Any failure,
 * including reflection errors, leaves onClick through rethrow.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

public final class FingerprintEnableToggleListener implements View.OnClickListener {
    @Override
    public void onClick(final View view) {
        try {
            // isChecked is mapped to 1 or 0, so case 1 handles a checked box and default handles
            // an unchecked one. The checkbox is read from the static field RatingCompat with a
            // null receiver, so that field must be static and already hold a CheckBox.
            switch (((CheckBox) ((java.lang.Class) ClassResolver.read(45 + View.MeasureSpec.makeMeasureSpec(0, 0), (char) TextUtils.getOffsetBefore("", 0), (android.os.Process.myTid() >> 22) + 4)).getField("RatingCompat").get(null)).isChecked() ? 1 : 0) {
                case 1: {
                    ((Button) ((java.lang.Class) ClassResolver.read(45 + (ViewConfiguration.getFadingEdgeLength() >> 16), (char) View.MeasureSpec.getSize(0), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4)).getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver").get(null)).setEnabled(true);
                    ((Button) ((java.lang.Class) ClassResolver.read(45 - Gravity.getAbsoluteGravity(0, 0), (char) Gravity.getAbsoluteGravity(0, 0), (KeyEvent.getMaxKeyCode() >> 16) + 4)).getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver").get(null)).setBackgroundResource(R.drawable.button_enabled_background);
                    RelativeLayout layout;
                    // Method.invoke wraps anything thrown by read in InvocationTargetException,
                    // and the catch unwraps the cause so the original error propagates. It falls
                    // back to th itself when there is no cause.
                    try {
                        layout = (RelativeLayout) ((java.lang.Class) ClassResolver.read(45 - KeyEvent.getDeadChar(0, 0), (char) (-1 - android.os.Process.getGidForName("")), 4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getMethod("read", null).invoke(null);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        throw cause != null ? cause : th;
                    }
                    // This runs after the button was enabled and restyled above, so all three
                    // updates for the checked state happen within one click.
                    layout.setBackgroundResource(R.drawable.layout_checked_background);
                    break;
                }
                default: {
                    ((Button) ((java.lang.Class) ClassResolver.read(45 - Color.red(0), (char) ((char) KeyEvent.normalizeMetaState(0)), 3 - android.os.Process.getGidForName(""))).getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver").get(null)).setEnabled(false);
                    ((Button) ((java.lang.Class) ClassResolver.read(45 - Color.green(0), (char) ((char) (ViewConfiguration.getScrollDefaultDelay() >> 16)), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4)).getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver").get(null)).setBackgroundResource(R.drawable.button_disabled_background);
                    RelativeLayout layout;
                    // Same unwrapping as in the checked branch, so errors from read surface as
                    // themselves.
                    try {
                        layout = (RelativeLayout) ((java.lang.Class) ClassResolver.read(45 + View.getDefaultSize(0, 0), (char) ((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)), (ViewConfiguration.getFadingEdgeLength() >> 16) + 4)).getMethod("read", null).invoke(null);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        throw cause != null ? cause : th;
                    }
                    layout.setBackgroundResource(R.drawable.layout_unchecked_background);
                }
            }
        } catch (Throwable t) {
            // Every throwable, checked or not, leaves onClick unchanged, because onClick cannot
            // declare checked exceptions.
            throw rethrow(t);
        }
    }

    // Rethrows the throwable unchanged, also when it is a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception is thrown without being
        // declared. The RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
