/*
 * Fills the accessibility node info as usual, then clears the class name and, when a description
 * is present, replaces the content description.
 */
package o;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class TitleAccessibilityDelegate extends View.AccessibilityDelegate {

    final String description;

    public TitleAccessibilityDelegate(String description) {
        this.description = description;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(null);
        // A null description keeps whatever description super set.
        if (description != null) {
            info.setContentDescription(description);
        }
    }

}
