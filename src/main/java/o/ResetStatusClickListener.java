/*
 * Resets a status display through static members of the class returned by ClassTable.read. onClick
 * first calls that class's public no-argument IconCompatParcelizer. It then reads two static
 * fields and passes them, with the stored activity, both ints, both lists and the label "State",
 * to the eight-argument IconCompatParcelizer. Finally it hides the status view. Each step runs
 * only if the one before returned without throwing.
 */
package o;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class ResetStatusClickListener implements View.OnClickListener {
    final Activity activity;
    final int firstValue;
    final int secondValue;
    final ArrayList names;
    final ArrayList values;
    final TextView statusView;

    public ResetStatusClickListener(Activity activity, int firstValue, int secondValue, ArrayList names, ArrayList values, TextView statusView) {
        this.activity = activity;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.names = names;
        this.values = values;
        this.statusView = statusView;
    }

    @Override
    public void onClick(View v) {
        try {
            // Call the no-argument routine of the class resolved at run time.
            try {
                ((Class<?>) ClassTable.read(45, (char) 0, 4)).getMethod("IconCompatParcelizer").invoke(null);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown by the called method in
                // InvocationTargetException. Taking the cause rethrows the method's own exception,
                // while lookup errors that have no cause are rethrown as they are.
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }

            // Pass the shared views and both lists on with the "State" label.
            Object sharedView = ((Class<?>) ClassTable.read(45, (char) 0, 4)).getDeclaredField("setSplitBackground").get(null);
            // Unlike the getDeclaredField lookup above, getField sees public fields only. The two
            // values must match the View and TextView parameters, otherwise invoke throws
            // IllegalArgumentException.
            Object sharedTextView = ((Class<?>) ClassTable.read(45, (char) 0, 4)).getField("setOverflowIcon").get(null);
            try {
                ((Class<?>) ClassTable.read(45, (char) 0, 4)).getDeclaredMethod("IconCompatParcelizer",
                        Activity.class, int.class, int.class, View.class, TextView.class, String.class, List.class, List.class)
                        .invoke(null, activity, firstValue, secondValue, sharedView, sharedTextView, "State", names, values);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }

            // Hide the status text view if it is shown.
            if (statusView.getVisibility() == View.VISIBLE) {
                // Only a visible view is changed, so an INVISIBLE or already GONE view keeps its
                // state.
                statusView.setVisibility(View.GONE);
            }
        } catch (Throwable e) {
            // Every failure from the steps above ends here and is rethrown unchecked, so the
            // status view stays visible when any reflective step fails.
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
