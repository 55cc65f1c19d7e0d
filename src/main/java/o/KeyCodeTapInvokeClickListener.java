/*
 * On click, invokes a parameterless static method on a class from ReflectionLoader.read and
 * rethrows any failure unchecked.
 */
package o;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class KeyCodeTapInvokeClickListener
    implements android.view.View.OnClickListener {

  public KeyCodeTapInvokeClickListener() {}

  public final void onClick(View view) {
    try {
      // A double-tap timeout below 65536 ms shifts to 0, making the third argument 4.
      try {
        ((Class) ReflectionLoader.read(45 - KeyEvent.keyCodeFromString(""),
            (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
            4 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("IconCompatParcelizer", null)
            .invoke(null, null);
        return;
      } catch (Throwable e) {
        // The cause, when present, is the called method's own error.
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
