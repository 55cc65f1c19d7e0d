/*
 * On click, first runs a parameterless static call. Then it reads two objects from static fields
 * of classes returned by ReflectionLoader.read and passes them where an eight-parameter static
 * method expects a View and a TextView, together with the activity, both ints, the label "Country"
 * and the two lists. The hint is hidden only after all of these return normally. Any failure
 * propagates unchecked and leaves the hint as it was.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class CountryTabsClickListener
    implements android.view.View.OnClickListener {

  final Activity activity;
  /**
   * Passed unchanged as the first int argument of the eight-parameter call.
   */
  final int position;
  /**
   * Passed unchanged as the second int argument.
   */
  final int tabIndex;
  final ArrayList names;
  final ArrayList codes;
  /**
   * Read only in onClick, where it is hidden after a successful click.
   */
  final TextView hintView;

  public CountryTabsClickListener(Activity activity, int position, int tabIndex, ArrayList names, ArrayList codes, TextView hintView) {
    this.activity = activity;
    this.position = position;
    this.tabIndex = tabIndex;
    this.names = names;
    this.codes = codes;
    this.hintView = hintView;
  }

  public final void onClick(View view) {
    try {
      try {
        ((Class) ReflectionLoader.read((android.os.Process.myPid() >> 22) + 45,
            (char) View.MeasureSpec.getMode(0), 3 - TextUtils.indexOf("", '0', 0)))
            .getMethod("IconCompatParcelizer", null).invoke(null, null);
      } catch (Throwable e) {
        // Unwraps the invocation wrapper so the called method's own error propagates; when there
        // is no cause, the wrapper itself is thrown.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Activity activity = this.activity;
      int position = this.position;
      int tabIndex = this.tabIndex;
      // A scroll-bar size below 256 shifts to 0, so the offset is 45.
      int viewOffset = 45 - (ViewConfiguration.getScrollBarSize() >> 8);
      char viewKey = (char) Color.red(0);
      long uptimeMillis = android.os.SystemClock.uptimeMillis();
      Object targetView = ((Class) ReflectionLoader.read(viewOffset, viewKey,
          5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))).getDeclaredField("setTitle").get(null);
      int textViewOffset = 45 - View.getDefaultSize(0, 0);
      char textViewKey = (char) View.resolveSize(0, 0);
      float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      Object targetTextView = ((Class) ReflectionLoader.read(textViewOffset, textViewKey,
          4 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
          .getField("setShowingForActionMode").get(null);
      ArrayList names = this.names;
      ArrayList codes = this.codes;
      try {
        // Slots are filled from last to first, but their order must still match the parameter
        // types listed in getMethod, or invoke rejects the arguments.
        Object[] args = new Object[8];
        args[7] = codes;
        args[6] = names;
        args[5] = "Country";
        args[4] = targetTextView;
        args[3] = targetView;
        args[2] = tabIndex;
        args[1] = position;
        args[0] = activity;
        int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 45;
        char key = (char) (-1 - MotionEvent.axisFromString(""));
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        ((Class) ReflectionLoader.read(offset, key,
            4 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
            .getMethod("IconCompatParcelizer", Activity.class, int.class, int.class, View.class,
            TextView.class, String.class, List.class, List.class).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // Runs only after every call succeeded.
      if (hintView.getVisibility() == View.VISIBLE)
        hintView.setVisibility(View.GONE);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
