/*
 * When a list item is clicked, dismisses a PopupWindow held in a static field of a reflectively
 * resolved class, copies the chosen string into the text view and recolors it. The mode string
 * then decides which static fields of other resolved classes change. "Month" stores the position
 * in one int field and clears one boolean, "Year" does the same with a different pair, and any
 * other mode touches neither. The popup closes before the list is read, so an out-of-range
 * position leaves it closed with the text unchanged. Exceptions are rethrown unchecked through
 * sneakyThrow.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

public final class ListItemSelectListener implements AdapterView.OnItemClickListener {
    final Activity activity;
    /**
     * A raw list indexed directly by the clicked position. Each element is cast to String on
     * click, so a non-String entry throws ClassCastException.
     */
    final List items;
    final String mode;
    final List seen;
    final TextView textView;

    public ListItemSelectListener(List items, List seen, TextView textView, Activity activity, String mode) {
        this.items = items;
        this.seen = seen;
        this.textView = textView;
        this.activity = activity;
        this.mode = mode;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        try {
            int popupClassId = 45 + (ViewConfiguration.getDoubleTapTimeout() >> 16);
            long elapsedCpuTime = Process.getElapsedCpuTime();
            long elapsedCpuTime1 = Process.getElapsedCpuTime();
            // getDeclaredField looks only at fields declared on the resolved class itself, not
            // inherited ones. get(null) reads the static value.
            PopupWindow popupWindow = (PopupWindow) ((Class<?>) ClassResolver.read(popupClassId, (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1), (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 3)).getDeclaredField("setTitleOptional").get(null);
            popupWindow.dismiss();
            // For example, position 2 with items ["Jan", "Feb", "Mar"] selects "Mar". A position
            // past the end throws IndexOutOfBoundsException after the popup is already dismissed.
            String selectedItem = (String) this.items.get(position);
            this.seen.indexOf(selectedItem);
            this.textView.setText(selectedItem);
            this.textView.setTextColor(this.activity.getResources().getColor(R.color.selected_text));
            // Ignores case, so "month" and "MONTH" also match. A null mode throws
            // NullPointerException here, after the text has already been set.
            if (this.mode.equalsIgnoreCase("Month")) {
                ((Class<?>) ClassResolver.read(46 + TextUtils.lastIndexOf("", '0', 0), (char) TextUtils.getTrimmedLength(""), 4 - ExpandableListView.getPackedPositionGroup(0L))).getField("setActionBarHideOffset").setInt(null, position);
                int monthClassId = 44 - (byte) KeyEvent.getModifierMetaStateMask();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                ((Class<?>) ClassResolver.read(monthClassId, (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1), 4 - (ViewConfiguration.getTapTimeout() >> 16))).getField("setCustomView").setBoolean(null, false);
            }
            // A separate if rather than else-if, but the two literals can never both match, so at
            // most one branch runs per click.
            if (this.mode.equalsIgnoreCase("Year")) {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                float minVolume = AudioTrack.getMinVolume();
                ((Class<?>) ClassResolver.read(46 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), (char) (1 - (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1)), (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 4)).getField("setStackedBackground").setInt(null, position);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                float minVolume1 = AudioTrack.getMinVolume();
                ((Class<?>) ClassResolver.read(46 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), (char) (minVolume1 > 0.0f ? 1 : minVolume1 == 0.0f ? 0 : -1), 4 + Color.alpha(0))).getField("setMenuCallbacks").setBoolean(null, false);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
