/*
 * Two reflective static calls gate the launch. The first maps the subtitle string to an Integer
 * position, and the provider registered at that position supplies the client id and secret. The
 * second call returns whether to go on. The page opens only when that answer is true and the
 * provider's login URL is non-empty, and any error is rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Click handler that turns the subtitle into a position, checks it through a boolean call, and
 * opens the SSO web page (app.WebViewActivity) for that position.
 */
public final class DetailOpenClickListener
    implements android.view.View.OnClickListener {

  final Activity activity;

  public DetailOpenClickListener(Activity activity) {
    this.activity = activity;
  }

  public final void onClick(View view) {
    try {
      String subtitle = activity.getResources().getString(ResourceIds.StringIds.subtitle);
      int position;
      try {
        Object[] args = {subtitle};
        float length = PointF.length(0.0F, 0.0F);
        // The Integer result is unboxed, so a null return would end the click with a
        // NullPointerException.
        position = (Integer) ((Class) ReflectionLoader.read(45 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
            (char) (-1 - TextUtils.indexOf("", '0')), 4 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
            .getMethod("MediaMetadataCompat", String.class).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // The provider is fetched from the registry singleton by the position just computed.
      SsoProvider detailInfo = SsoProviderRegistry.getInstance().getProvider(position);
      Activity activity = this.activity;
      boolean hasNonEmbeddedTabs = activity.getResources().getBoolean(ResourceIds.BoolIds.hasNonEmbeddedTabs);
      String name = detailInfo.getClientId();
      String value = detailInfo.getClientSecret();
      boolean accepted;
      try {
        // Arguments match Activity, boolean, boolean, String, String. The second slot is always
        // true and the third is the hasNonEmbeddedTabs resource flag.
        Object[] args = new Object[5];
        args[4] = value;
        args[3] = name;
        args[2] = hasNonEmbeddedTabs;
        args[1] = true;
        args[0] = activity;
        int offset = 45 - View.resolveSize(0, 0);
        float complexToFloat = TypedValue.complexToFloat(0);
        accepted = (Boolean) ((Class) ReflectionLoader.read(offset,
            (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
            (ViewConfiguration.getWindowTouchSlop() >> 8) + 4))
            .getMethod("read", Activity.class, boolean.class, boolean.class, String.class, String.class)
            .invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // TextUtils.isEmpty treats null and an empty string alike, so a missing login URL also
      // blocks the launch.
      if (accepted && !TextUtils.isEmpty(detailInfo.getLoginUrl())) {
        Intent intent = new Intent(this.activity, app.WebViewActivity.class);
        // Only the position is put in the intent; the client id and secret are not.
        intent.putExtra("MultiThiredParySsoApiPositionArg", position);
        this.activity.startActivity(intent);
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
