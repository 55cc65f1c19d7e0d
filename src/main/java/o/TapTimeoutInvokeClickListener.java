/*
 * On click, invokes a parameterless static method on a class from ReflectionLoader.read and
 * rethrows any failure unchecked.
 */
package o;

import android.view.View;
import android.view.ViewConfiguration;

public final class TapTimeoutInvokeClickListener
    implements android.view.View.OnClickListener {

  public TapTimeoutInvokeClickListener() {}

  public final void onClick(View view) {
    try {
      // Each platform value is shifted right, so values below the shift limit become 0. A touch
      // slop under 256 gives 45, and timeouts under 65536 give a key of 0 and a third argument of
      // 4.
      try {
        ((Class) ReflectionLoader.read((ViewConfiguration.getWindowTouchSlop() >> 8) + 45,
            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
            4 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("IconCompatParcelizer", null)
            .invoke(null, null);
        return;
      } catch (Throwable e) {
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
    throw (T) thrown;
  }
}
