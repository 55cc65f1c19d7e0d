/*
 * Flips a checkbox each time the listener's view is clicked and updates its content description to
 * match the new state for accessibility services. The checkbox lives in the static field
 * RatingCompat of a class returned by ClassResolver.read. It is looked up again on every access,
 * so the field must be set before clicks arrive.
 */
package o;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.ExpandableListView;

public final class FingerprintSelectToggleListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        try {
            // The current state picks the branch. A checked box becomes unchecked with the
            // unselected description, and an unchecked box becomes checked with the selected
            // description.
            if (((CheckBox) ((java.lang.Class) ClassResolver.read(45 - ExpandableListView.getPackedPositionGroup(0L), (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), 5 - (ViewConfiguration.getZoomControlsTimeout() > 0L ? 1 : (ViewConfiguration.getZoomControlsTimeout() == 0L ? 0 : -1)))).getField("RatingCompat").get(null)).isChecked()) {
                ((CheckBox) ((java.lang.Class) ClassResolver.read(45 - (KeyEvent.getMaxKeyCode() >> 16), (char) ((char) (TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1))), TextUtils.getOffsetBefore("", 0) + 4)).getField("RatingCompat").get(null)).setChecked(false);
                ((CheckBox) ((java.lang.Class) ClassResolver.read(44 - TextUtils.lastIndexOf("", '0'), (char) ((char) View.MeasureSpec.getMode(0)), View.MeasureSpec.getSize(0) + 4)).getField("RatingCompat").get(null)).setContentDescription("Enable fingerprint unselected");
            } else {
                ((CheckBox) ((java.lang.Class) ClassResolver.read(45 - TextUtils.getCapsMode("", 0, 0), (char) ((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1)), 4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getField("RatingCompat").get(null)).setChecked(true);
                ((CheckBox) ((java.lang.Class) ClassResolver.read(45 + (ViewConfiguration.getPressedStateDuration() >> 16), (char) ExpandableListView.getPackedPositionType(0L), 4 - ExpandableListView.getPackedPositionType(0L))).getField("RatingCompat").get(null)).setContentDescription("Enable fingerprint selected");
            }
        } catch (Throwable t) {
            // Reflection errors, such as a missing field or a null field value, propagate
            // unwrapped through rethrow.
            throw rethrow(t);
        }
    }

    // Rethrows the throwable unchanged, also when it is a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
