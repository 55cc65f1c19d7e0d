/*
 * Date-change handler that rebuilds a readable label for the chosen date and writes it into a
 * TextView. It reads day, month and year from DatePicker objects returned by static methods looked
 * up at run time, and stores them into Calendar objects obtained the same way. It then formats the
 * Calendar returned by a final lookup and puts a string resource in front of it. Each reflective
 * call unwraps its wrapper exception, and the outer handler rethrows whatever escapes without
 * declaring it, so callers of onDateChanged see the original failure.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.DatePicker;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class DatePickerChangeListener implements DatePicker.OnDateChangedListener {
    public DatePickerChangeListener(TextView textView, Activity activity) {
        this.textView = textView;
        this.activity = activity;
    }

    /**
     * Receives the formatted date label through the static write call at the end.
     */
    final TextView textView;

    /**
     * Used only to read the date prefix string resource.
     */
    final Activity activity;

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear,
            int dayOfMonth) {
        try {
            DatePicker dayPicker;
            try {
                // The DatePicker comes from a public static no-argument method named write on the
                // class that ClassTable.read returns; the three computed arguments are passed
                // through as they stand.
                dayPicker = (DatePicker) ((Class<?>) ClassTable.read((Process.myTid() >> 22) + 45,
                        (char) (ViewConfiguration.getLongPressTimeout() >> 16), Color.argb(0, 0, 0, 0) + 4))
                        .getMethod("write").invoke(null);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown inside the target in
                // InvocationTargetException, so rethrowing its cause lets the original exception
                // propagate. Lookup failures such as NoSuchMethodException carry no cause and are
                // rethrown unchanged.
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            int date = dayPicker.getDayOfMonth();
            DatePicker monthPicker;
            try {
                monthPicker = (DatePicker) ((Class<?>) ClassTable.read(ExpandableListView.getPackedPositionChild(0L) + 46,
                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                        (ViewConfiguration.getTapTimeout() >> 16) + 4))
                        .getMethod("write").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            // DatePicker.getMonth is zero-based, the same scale Calendar.MONTH uses, so it is
            // stored below without an offset; a March selection gives 2.
            int mon = monthPicker.getMonth();
            DatePicker yearPicker;
            try {
                yearPicker = (DatePicker) ((Class<?>) ClassTable.read(45 - View.combineMeasuredStates(0, 0),
                        (char) (ViewConfiguration.getTapTimeout() >> 16), 4 - Gravity.getAbsoluteGravity(0, 0)))
                        .getMethod("write").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            int yea = yearPicker.getYear();
            // This fresh current-time Calendar is only handed to a static method that takes it as
            // its sole argument; c is replaced by returned Calendars before any field is set.
            Calendar c = Calendar.getInstance();
            try {
                ((Class<?>) ClassTable.read(Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 45,
                        (char) Long.signum(ExpandableListView.getPackedPositionForGroup(0)),
                        TextUtils.indexOf("", '0') + 5))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Calendar.class).invoke(null, c);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            try {
                float maxVolume = AudioTrack.getMaxVolume();
                float complex = TypedValue.complexToFloat(0);
                // Each of the next three lookups replaces c with the Calendar returned by a static
                // no-argument method, and one field is set after each. The day, month and year
                // reach the label only if the Calendar fetched before formatting is the object
                // they were set on.
                c = (Calendar) ((Class<?>) ClassTable.read(45 - View.combineMeasuredStates(0, 0),
                        (char) ((maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)) - 1),
                        4 - (complex > 0.0F ? 1 : (complex == 0.0F ? 0 : -1))))
                        .getMethod("MediaDescriptionCompat").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            c.set(Calendar.DAY_OF_MONTH, date);
            try {
                c = (Calendar) ((Class<?>) ClassTable.read(KeyEvent.keyCodeFromString("") + 45,
                        (char) (Long.signum(SystemClock.elapsedRealtimeNanos()) - 1),
                        4 - TextUtils.indexOf("", "")))
                        .getMethod("MediaDescriptionCompat").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            c.set(Calendar.MONTH, mon);
            try {
                c = (Calendar) ((Class<?>) ClassTable.read(TextUtils.indexOf("", '0', 0, 0) + 46,
                        (char) (1 - Long.signum(ViewConfiguration.getZoomControlsTimeout())),
                        4 - ExpandableListView.getPackedPositionType(0L)))
                        .getMethod("MediaDescriptionCompat").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            c.set(Calendar.YEAR, yea);
            // The pattern prints the full month name, a two-digit day and a four-digit year in the
            // default locale; a day of 5 prints as 05.
            SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, yyyy");
            Calendar selected;
            try {
                selected = (Calendar) ((Class<?>) ClassTable.read((KeyEvent.getMaxKeyCode() >> 16) + 45,
                        (char) (Process.getThreadPriority(0) + 20 >> 6), 3 - TextUtils.lastIndexOf("", '0')))
                        .getMethod("MediaDescriptionCompat").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            String str = sdf.format(selected.getTime());
            TextView target = this.textView;
            // The formatted date is appended directly after the resource text, so any separating
            // space must be part of the resource.
            String label = this.activity.getResources().getString(R.string.date_prefix) + str;
            try {
                float minVolume = AudioTrack.getMinVolume();
                ((Class<?>) ClassTable.read((minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)) + 45,
                        (char) Color.alpha(0), TextUtils.indexOf("", '0', 0, 0) + 5))
                        .getMethod("write", View.class, String.class).invoke(null, target, label);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
        } catch (Throwable thrown) {
            // onDateChanged cannot declare checked exceptions, so they are rethrown through
            // sneakyThrow. The RuntimeException return type only lets this line be written as a
            // throw statement; sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is, checked
        // or not.
        throw (T) thrown;
    }

}
