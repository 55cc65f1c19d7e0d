/*
 * Accessibility delegate that clears the node's class name. It adds the stored title as the
 * content description, a non-empty subtitle as the role description and, when flag is set, marks
 * the node as a heading.
 */
package o;

import android.text.TextUtils;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class TitledMessageAction extends AccessibilityDelegateCompat {
    final String title;
    final String subtitle;
    final boolean flag;

    public TitledMessageAction(String title, String subtitle, boolean flag) {
        this.title = title;
        this.subtitle = subtitle;
        this.flag = flag;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat form) {
        super.onInitializeAccessibilityNodeInfo(view, form);
        // This runs after super, so it overrides the class name the view filled in.
        form.setClassName(null);
        if (title != null) {
            form.setContentDescription(title);
        }
        if (!TextUtils.isEmpty(subtitle)) {
            form.setRoleDescription(subtitle);
        }
        if (flag) {
            form.setHeading(true);
        }
    }
}
