/*
 * Dismisses a dialog on click, then passes the six values captured at construction to a static
 * method named MediaBrowserCompat$CustomActionResultReceiver. That method lives on a class
 * returned by ClassResolver.read. The call goes through reflection, so an exception thrown inside
 * the target arrives wrapped and is unwrapped before it is rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.telephony.cdma.CdmaCellLocation;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogActionClickListener implements View.OnClickListener {
    final Activity activity;
    final Dialog dialog;

    final int fourthInt;

    final int firstInt;

    final String label;

    final int secondInt;
    final int thirdInt;

    public DialogActionClickListener(Dialog paramDialog, Activity paramActivity,
                                     int paramInt1, int paramInt2,
                                     String paramString, int paramInt3,
                                     int paramInt4) {
        this.dialog = paramDialog;
        this.activity = paramActivity;
        this.firstInt = paramInt1;
        this.secondInt = paramInt2;
        this.label = paramString;
        this.thirdInt = paramInt3;
        this.fourthInt = paramInt4;
    }

    public void onClick(View paramView) {
        try {
            // The dialog is dismissed before the reflective call, so it closes even if the call
            // then throws.
            this.dialog.dismiss();
            Activity localActivity = this.activity;
            int i = this.firstInt;
            int j = this.secondInt;
            String str = this.label;
            int k = this.thirdInt;
            int m = this.fourthInt;
            try {
                // invoke gets a null receiver, so the target must be static. The Class array must
                // match its parameter list exactly (int, not Integer) or getMethod throws
                // NoSuchMethodException.
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class) ClassResolver.read((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 45, (char) View.combineMeasuredStates(0, 0), (ViewConfiguration.getScrollBarSize() >> 8) + 4)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Activity.class, Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE, Integer.TYPE}).invoke(null, new Object[]{localActivity, Integer.valueOf(i), Integer.valueOf(j), str, Integer.valueOf(k), Integer.valueOf(m)});
            } catch (Throwable e) {
                // Unwrap the exception thrown by the invoked method
                Throwable cause = e.getCause();
                // For an InvocationTargetException the cause is the target's own exception, and
                // that is what gets thrown. Failures with no cause propagate as they are.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            // onClick declares no checked exceptions, so rethrow is what lets any Throwable out of
            // it.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions from reflection without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unchanged. The
        // RuntimeException return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
