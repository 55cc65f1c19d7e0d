/*
 * On click, first runs a parameterless method found with getDeclaredMethod. It then reads two
 * static fields from classes returned by ReflectionLoader.read and passes them, with the activity,
 * both ints, the label "Month" and the factory list, to a seven-parameter static method. The hint
 * is hidden afterwards. An error at any step stops the rest and propagates unchecked.
 */
package o;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.util.List;

public final class TabsRefreshClickListener
    implements android.view.View.OnClickListener {

  final Activity activity;
  /**
   * Passed unchanged as the first int argument of the seven-parameter call.
   */
  final int position;
  /**
   * Passed unchanged as the second int argument.
   */
  final int tabIndex;
  /**
   * Handed to the final call as its List parameter.
   */
  final List advanceTabFactories;
  final TextView hintView;

  public TabsRefreshClickListener(Activity activity, int position, int tabIndex, List advanceTabFactories, TextView hintView) {
    this.activity = activity;
    this.position = position;
    this.tabIndex = tabIndex;
    this.advanceTabFactories = advanceTabFactories;
    this.hintView = hintView;
  }

  public final void onClick(View view) {
    try {
      // Unlike getMethod, getDeclaredMethod also finds non-public methods declared on that class,
      // but not inherited ones.
      try {
        ((Class) ReflectionLoader.read(45 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
            (char) View.getDefaultSize(0, 0), 4 - (android.os.Process.myPid() >> 22)))
            .getDeclaredMethod("IconCompatParcelizer", null).invoke(null, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Activity activity = this.activity;
      int position = this.position;
      int tabIndex = this.tabIndex;
      // The four-argument indexOf also returns -1 on an empty string, so the offset is 45.
      int viewOffset = 44 - TextUtils.indexOf("", '0', 0, 0);
      char viewKey = (char) (android.os.Process.myTid() >> 22);
      float minVolume = AudioTrack.getMinVolume();
      // AudioTrack.getMinVolume is 0.0, which contributes 0, so the third argument is 4.
      Object targetView = ((Class) ReflectionLoader.read(viewOffset, viewKey,
          (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4)).getField("setHasNonEmbeddedTabs")
          .get(null);
      long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
      // A positive elapsed realtime gives an offset of 45.
      int textViewOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 44;
      char textViewKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      Object targetTextView = ((Class) ReflectionLoader.read(textViewOffset, textViewKey,
          5 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))).getField("setOverlayMode").get(null);
      List tabs = advanceTabFactories;
      try {
        // The order must match Activity, int, int, View, TextView, String, List as declared in
        // getMethod.
        Object[] args = new Object[7];
        args[6] = tabs;
        args[5] = "Month";
        args[4] = targetTextView;
        args[3] = targetView;
        args[2] = tabIndex;
        args[1] = position;
        args[0] = activity;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int offset = 46 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        char key = (char) (ImageFormat.getBitsPerPixel(0) + 1);
        // This sign is taken against -1, not 0: a thread time of 0 or more gives 1, so the third
        // argument is 4.
        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
        ((Class) ReflectionLoader.read(offset, key,
            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 3))
            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, int.class,
            int.class, View.class, TextView.class, String.class, List.class).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // Reached only when both calls returned normally, so a
      // hint that is already hidden is left alone.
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
