/*
 * On click, resolves a class with ReflectionLoader.read and calls its parameterless static method
 * by name. Any failure reaches the caller unwrapped and unchecked.
 */
package o;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

public final class AlphaInvokeClickListener
    implements android.view.View.OnClickListener {

  public AlphaInvokeClickListener() {}

  public final void onClick(View view) {
    try {
      try {
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // This is the sign of the timeout: a positive timeout gives 45 and a zero timeout gives
        // 46.
        int offset = 46 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        char key = (char) Color.alpha(0);
        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
        ((Class) ReflectionLoader.read(offset, key,
            5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
            .getMethod("IconCompatParcelizer", null).invoke(null, null);
        return;
      } catch (Throwable e) {
        // Method.invoke wraps errors thrown by the called method, so the cause is rethrown in
        // place of the wrapper.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased, so this cast checks nothing at run time.
    throw (T) thrown;
  }
}
