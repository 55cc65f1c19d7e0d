/*
 * On click, invokes a parameterless static method on a class from ReflectionLoader.read and
 * rethrows any failure unchecked.
 */
package o;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class PackedTypeInvokeClickListener
    implements android.view.View.OnClickListener {

  public PackedTypeInvokeClickListener() {}

  public final void onClick(View view) {
    try {
      // lastIndexOf on an empty string is -1, so the key becomes (char) 0. A scroll-bar size below
      // 256 makes the third argument 4.
      try {
        ((Class) ReflectionLoader.read(45 - ExpandableListView.getPackedPositionType(0L),
            (char) (TextUtils.lastIndexOf("", '0') + 1), (ViewConfiguration.getScrollBarSize() >> 8) + 4))
            .getMethod("IconCompatParcelizer", null).invoke(null, null);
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
