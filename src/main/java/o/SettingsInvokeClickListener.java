/*
 * On click, invokes a parameterless static method on a class from ReflectionLoader.read and
 * rethrows any failure unchecked.
 */
package o;

import android.view.View;
import android.view.ViewConfiguration;

public final class SettingsInvokeClickListener
    implements android.view.View.OnClickListener {

  public SettingsInvokeClickListener() {}

  public final void onClick(View view) {
    try {
      try {
        // A thread id below 4194304 shifts to 0, giving an offset of 45.
        int offset = (android.os.Process.myTid() >> 22) + 45;
        // priority + 20 lies in 0..39 for the -20..19 priority range and shifts to 0.
        char key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        // A positive zoom-controls timeout makes the third argument 4.
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        ((Class) ReflectionLoader.read(offset, key,
            5 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
            .getMethod("IconCompatParcelizer", null).invoke(null, null);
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
