/*
 * On click, obtains a Dialog by invoking a no-argument static method named
 * RemoteActionCompatParcelizer on a class from ClassResolver.read, then dismisses it. The listener
 * keeps no state of its own, so the dialog that closes is whatever that method returns at click
 * time.
 */
package o;

import android.app.Dialog;
import android.os.Process;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogDismissClickListener2 implements View.OnClickListener {
    public void onClick(View paramView) {
        try {
            Dialog localDialog;
            try {
                long elapsedCpuTime = Process.getElapsedCpuTime();
                // getDeclaredMethod also matches a non-public method but does not search
                // superclasses.
                localDialog = (Dialog) ((Class) ClassResolver.read((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 44, (char) View.combineMeasuredStates(0, 0), 4 - (ViewConfiguration.getPressedStateDuration() >> 16))).getDeclaredMethod("RemoteActionCompatParcelizer").invoke(null);
            } catch (Throwable e) {
                // Unwrap the exception thrown by the invoked method
                Throwable cause = e.getCause();
                // A wrapped exception from inside the invoked method is unwrapped to its cause
                // before rethrowing.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // If the invoked method returns null, this dismiss throws NullPointerException.
            localDialog.dismiss();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions from reflection without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
