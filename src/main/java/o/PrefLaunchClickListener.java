/*
 * On click, first passes the activity, the literal "tab_pref" and the tab key to a static method
 * on a class from ReflectionLoader.read. It then opens a preferences screen chosen by the
 * tablet-mode resource and the stored tabs. If the reflective call fails, no screen opens and the
 * error propagates unchecked.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public final class PrefLaunchClickListener
    implements android.view.View.OnClickListener {

  final Activity activity;
  /**
   * Sent as the third argument of the reflective call.
   */
  final String tabKey;

  public PrefLaunchClickListener(Activity activity, String tabKey) {
    this.activity = activity;
    this.tabKey = tabKey;
  }

  public final void onClick(View view) {
    try {
      Activity activity = this.activity;
      String tabKey = this.tabKey;
      try {
        // The Activity fills the Context parameter, and the slots must follow the Context, String,
        // String order declared in getMethod.
        Object[] args = new Object[3];
        args[2] = tabKey;
        args[1] = "tab_pref";
        args[0] = activity;
        float length = PointF.length(0.0F, 0.0F);
        ((Class) ReflectionLoader.read(45 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
            (char) (ViewConfiguration.getFadingEdgeLength() >> 16), TextUtils.getCapsMode("", 0, 0) + 4))
            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
      } catch (Throwable e) {
        // Unwraps the invocation wrapper so that the called method's error is what escapes.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // Built before the branch but queried only when tablet mode is off.
      TabPreferences preferences = new TabPreferences(this.activity);
      // Tablet mode takes precedence. Otherwise the secondary screen opens only when tabs exist,
      // and with neither nothing starts. REORDER_TO_FRONT
      // brings an existing instance forward instead of stacking a new one.
      if (Boolean.valueOf(this.activity.getResources().getBoolean(ResourceIds.BoolIds.tabletMode)).booleanValue())
        this.activity.startActivity((new Intent(this.activity, TabPrefsActivity.class)).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
      else
      if (preferences.hasTabs())
        this.activity.startActivity((new Intent(this.activity, SecondaryTabActivity.class)).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
