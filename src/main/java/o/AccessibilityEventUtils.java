/*
 * Lets callers set and read an event's content-change types on any API level: below level 19 the
 * setter does nothing and the getter returns 0.
 */
package o;

import android.os.Build;
import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityEventUtils {

    public static void setContentChangeTypes(AccessibilityEvent event, int contentChangeTypes) {
        if (Build.VERSION.SDK_INT >= 19) {
            event.setContentChangeTypes(contentChangeTypes);
        }
    }

    public static int getContentChangeTypes(AccessibilityEvent event) {
        return Build.VERSION.SDK_INT >= 19 ? event.getContentChangeTypes() : 0;
    }

}
