/*
 * Reports whether a ViewGroup acts as a transition group: the platform call on Lollipop and later,
 * otherwise true for a true tag, a background or a transition name.
 */
package o;

import android.os.Build;
import android.view.ViewGroup;

public final class ViewGroupUtils {

    public static boolean isTransitionGroup(ViewGroup viewGroup) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return viewGroup.isTransitionGroup();
        }
        Boolean value = (Boolean) viewGroup.getTag(androidx.core.R.id.tag_transition_group);
        return (value != null && value) || viewGroup.getBackground() != null ||
                androidx.core.view.ViewCompat.getTransitionName(viewGroup) != null;
    }
}
