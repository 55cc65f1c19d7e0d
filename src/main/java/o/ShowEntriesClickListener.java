/*
 * Shows entries through static members of the class returned by ClassTable.read, then hides a
 * status view. onClick calls that class's public no-argument IconCompatParcelizer. It then reads
 * two public static fields and passes them, with the activity, both ints, the list and the label
 * "Year", to MediaBrowserCompat$CustomActionResultReceiver. The status view is hidden only when
 * both calls returned normally.
 */
package o;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.List;

public final class ShowEntriesClickListener implements View.OnClickListener {
    final Activity activity;
    final int firstValue;
    final int secondValue;
    final List names;
    final TextView statusView;

    public ShowEntriesClickListener(Activity activity, int firstValue, int secondValue, List names, TextView statusView) {
        this.activity = activity;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.names = names;
        this.statusView = statusView;
    }

    @Override
    public void onClick(View v) {
        try {
            // Call the no-argument routine of the class resolved at run time.
            try {
                ((Class<?>) ClassTable.read(45, (char) 0, 4)).getMethod("IconCompatParcelizer").invoke(null);
            } catch (Throwable e) {
                // Unwrapping the cause rethrows the invoked method's own exception instead of the
                // reflective wrapper.
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }

            // Pass the shared views and the list on with the "Year" label.
            Object sharedView = ((Class<?>) ClassTable.read(45, (char) 0, 4)).getField("setLogo").get(null);
            // Both fields are looked up with getField, so they must be public. Their values must
            // fit the View and TextView parameters, or invoke throws IllegalArgumentException.
            Object sharedTextView = ((Class<?>) ClassTable.read(45, (char) 0, 4)).getField("setUiOptions").get(null);
            try {
                ((Class<?>) ClassTable.read(45, (char) 0, 4)).getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                        Activity.class, int.class, int.class, View.class, TextView.class, String.class, List.class)
                        .invoke(null, activity, firstValue, secondValue, sharedView, sharedTextView, "Year", names);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }

            // Hide the status text view if it is shown.
            if (statusView.getVisibility() == View.VISIBLE) {
                // A view that is INVISIBLE or already GONE is left as it is.
                statusView.setVisibility(View.GONE);
            }
        } catch (Throwable e) {
            // Any failure in the steps above is rethrown unchecked and skips the visibility
            // change.
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
