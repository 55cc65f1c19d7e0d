/*
 * On click, invokes a public no-argument static method, found by reflection on a class that
 * ClassResolver supplies, and does nothing else. Any exception it raises is unwrapped from the
 * reflection wrapper and rethrown unchecked, so it reaches whoever dispatched the click.
 */
package o;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

public final class ReflectiveClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        try {
            try {
                Object[] argsArr = new Object[0];
                ((Class<?>) ClassResolver.read(45 + View.resolveSize(0, 0), (char) (1 + MotionEvent.axisFromString("")), 4 - Color.blue(0))).getMethod("IconCompatParcelizer", new Class[0]).invoke(null, argsArr);
            } catch (Throwable e) {
                // Unwrap the exception raised by the reflectively invoked method
                Throwable cause = e.getCause();
                // A null cause means the failure came from the lookup itself, such as a missing
                // method, so the original exception is rethrown.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable propagates unchanged while the method declares no
        // checked exception.
        throw (T) thrown;
    }
}
