/*
 * Handles a click inside a dialog by running two static methods of classes returned by
 * ClassResolver.read. First it runs a no-argument method, then a method that receives the stored
 * text view, list, two ints and context, plus the dialog's decor view height. All stored values
 * are fixed at construction, while the height is measured on each click. Exceptions from either
 * invoked method are unwrapped from their reflective wrapper and rethrown unchanged.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.util.List;

public final class ReflectiveInvokeClickListener implements View.OnClickListener {
    final TextView textView;
    final List list;
    final int first;
    final int second;
    final android.content.Context context;
    final android.app.Dialog dialog;

    public ReflectiveInvokeClickListener(android.app.Dialog dialog, TextView textView, List list, int first, int second, android.content.Context context) {
        this.dialog = dialog;
        this.textView = textView;
        this.list = list;
        this.first = first;
        this.second = second;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        try {
            // Method.invoke wraps the method's own exception in InvocationTargetException, and
            // getCause restores it. Reflection failures without a cause are rethrown as they are.
            try {
                ((java.lang.Class) ClassResolver.read(45 - Color.argb(0, 0, 0, 0), (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), MotionEvent.axisFromString("") + 5)).getMethod("IconCompatParcelizer", null).invoke(null);
            }
            catch (Throwable th) {
                Throwable cause = th.getCause();
                throw cause != null ? cause : th;
            }
            // Height is read after the first call returns. It can be 0 if the decor view has not
            // been laid out yet.
            int height = dialog.getWindow().getDecorView().getHeight();
            TextView textView1 = textView;
            List list1 = list;
            int first1 = first;
            int second1 = second;
            android.content.Context context1 = context;
            try {
                // Values must appear in the same order as the parameter classes passed to
                // getMethod. The boxed ints are unboxed by Method.invoke to match the int
                // parameters.
                java.lang.Object[] args = {textView1, list1, first1, second1, context1, height};
                long sysTime = android.os.SystemClock.elapsedRealtimeNanos();
                ((java.lang.Class) ClassResolver.read(44 + (sysTime > 0 ? 1 : (sysTime == 0 ? 0 : -1)), (char) TextUtils.getOffsetBefore("", 0), 4 - KeyEvent.keyCodeFromString(""))).getMethod("RemoteActionCompatParcelizer", android.widget.TextView.class, List.class, int.class, int.class, android.content.Context.class, int.class).invoke(null, args);
            }
            catch (Throwable th2) {
                Throwable cause2 = th2.getCause();
                throw cause2 != null ? cause2 : th2;
            }
        } catch (Throwable th3) {
            // Lets checked exceptions from either reflective call leave onClick without being
            // wrapped.
            throw rethrow(th3);
        }
    }

    // Rethrows the throwable unchanged, also when it is a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
