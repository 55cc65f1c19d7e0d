/*
 * Handles a pick from a dropdown. It closes the PopupWindow held in a static field named
 * setTitleOptional, shows the chosen label in a TextView and looks up the matching value. For a
 * "State" or "Country" type it also writes that value, the clicked position and a false flag into
 * static fields. These carry the same names that StateCountryAdapter reads when choosing row
 * colours. Three parallel lists are involved: labels indexed by position, codes searched by label,
 * and values indexed by the code's index.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    final Activity activity;
    /**
     * Searched with indexOf using the selected label, so an entry must equal the label string
     * exactly to match.
     */
    final List codes;

    final List labels;

    /**
     * Indexed by the position found in codes, not by the clicked position.
     */
    final List values;

    final TextView textView;

    /**
     * Compared case-insensitively with "State" and "Country"; any other value skips all
     * static-field updates.
     */
    final String type;

    public DropdownItemClickListener(List paramList1, List paramList2,
                                     List paramList3, TextView paramTextView,
                                     Activity paramActivity, String paramString) {
        this.labels = paramList1;
        this.codes = paramList2;
        this.values = paramList3;
        this.textView = paramTextView;
        this.activity = paramActivity;
        this.type = paramString;
    }

    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        try {
            // get(null) reads a static field; getField only finds public ones. The popup is
            // dismissed before any row data is read.
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            ((PopupWindow) ((Class) ClassResolver.read((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 45, (char) Gravity.getAbsoluteGravity(0, 0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4)).getField("setTitleOptional").get(null)).dismiss();
            String str1 = (String) this.labels.get(paramInt);
            // If the label is missing from codes, i is -1 and values.get throws, which rethrow
            // passes on. Example: labels ["Ohio"], codes ["Ohio"], values ["OH"] at position 0
            // gives i 0 and str2 "OH".
            int i = this.codes.indexOf(str1);
            String str2 = (String) this.values.get(i);
            // Applies the default text colour, overriding the hint colour the TextView may have
            // shown before a pick.
            this.textView.setText(str1);
            this.textView.setTextColor(this.activity.getResources().getColor(R.color.default_text));
            if (this.type.equalsIgnoreCase("State")) {
                // setInt and setBoolean need int and boolean fields, or they throw
                // IllegalArgumentException.
                int i1 = 45 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                long elapsedCpuTime = Process.getElapsedCpuTime();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                ((Class) ClassResolver.read(i1, (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 3)).getField("setWindowCallback").set(null, str2);
                int i2 = TextUtils.indexOf("", "", 0, 0) + 45;
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class) ClassResolver.read(i2, (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1), 4 - Color.alpha(0))).getField("setActionBarHideOffset").setInt(null, paramInt);
                ((Class) ClassResolver.read(Color.rgb(0, 0, 0) + 16777261, (char) (ViewConfiguration.getPressedStateDuration() >> 16), ExpandableListView.getPackedPositionGroup(0L) + 4)).getField("setWindowTitle").setBoolean(null, false);
            }
            // Checked separately from the State case; since the two strings differ, at most one
            // branch runs.
            if (this.type.equalsIgnoreCase("Country")) {
                ((Class) ClassResolver.read((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 45, (char) TextUtils.indexOf("", "", 0, 0), 4 - ExpandableListView.getPackedPositionType(0L))).getField("ParcelableVolumeInfo").set(null, str2);
                ((Class) ClassResolver.read(Gravity.getAbsoluteGravity(0, 0) + 45, (char) (KeyEvent.getMaxKeyCode() >> 16), 4 - Color.argb(0, 0, 0, 0))).getField("setStackedBackground").setInt(null, paramInt);
                ((Class) ClassResolver.read(45 - ExpandableListView.getPackedPositionGroup(0L), (char) Color.blue(0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4)).getField("PlaybackStateCompat").setBoolean(null, false);
            }
        } catch (Throwable throwable) {
            // Any failure, including a missing field or list index, escapes unchecked after the
            // popup may already be closed.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions from reflection without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
