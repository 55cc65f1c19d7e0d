/*
 * On click, calls a parameterless static method on a class from ReflectionLoader.read. Errors from
 * the call are unwrapped and rethrown unchecked.
 */
package o;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class GroupInvokeClickListener
    implements android.view.View.OnClickListener {

  public GroupInvokeClickListener() {}

  public final void onClick(View view) {
    try {
      // Thread priority runs from -20 to 19, so priority + 20 lies in 0..39 and shifts right by 6
      // to 0, making the third argument 4.
      try {
        ((Class) ReflectionLoader.read(45 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
            (char) ExpandableListView.getPackedPositionGroup(0L),
            4 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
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
