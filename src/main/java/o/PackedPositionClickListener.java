/*
 * On click, invokes a parameterless static method on a class from ReflectionLoader.read and
 * rethrows any failure unchecked.
 */
package o;

import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

public final class PackedPositionClickListener
    implements android.view.View.OnClickListener {

  public PackedPositionClickListener() {}

  public final void onClick(View view) {
    try {
      // TextUtils.indexOf returns -1 when the character is absent, and an empty string never holds
      // it, so the third argument is 4.
      try {
        // Only the sign of each packed position is used: the child position adjusts the offset
        // from 44, and the group position becomes the key.
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        ((Class) ReflectionLoader.read(44
            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
            (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
            TextUtils.indexOf("", '0', 0) + 5)).getMethod("IconCompatParcelizer", null).invoke(null, null);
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
