/*
 * On click, resolves a class with ReflectionLoader.read and invokes its parameterless static
 * method, rethrowing any failure unchecked. It returns right after the call succeeds.
 */
package o;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class ElapsedInvokeClickListener
    implements android.view.View.OnClickListener {

  public ElapsedInvokeClickListener() {}

  public final void onClick(View view) {
    try {
      try {
        int offset = 45 - (ViewConfiguration.getPressedStateDuration() >> 16);
        // Only the sign of this packed position is used, as -1, 0 or 1, for the key argument.
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // A positive elapsed time makes the third argument 4; zero would make it 5.
        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
        ((Class) ReflectionLoader.read(offset,
            (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
            5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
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
