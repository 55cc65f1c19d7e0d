/*
 * Click handler that confirms a date choice. It dismisses a Dialog fetched at run time, reads day,
 * month and year from DatePickers fetched the same way, and writes them into Calendar objects
 * returned by static methods. It formats the last of these as a numeric date. The string goes
 * first to the callback's onSuccess and then, behind a date prefix resource, into the TextView
 * through a static write method. The steps run in that fixed order, so the dialog is already
 * dismissed if a later lookup fails, and any exception leaves onClick unchanged.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.DatePicker;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class DatePickerConfirmListener implements View.OnClickListener {
    public DatePickerConfirmListener(ResultCallback2 callback,
            TextView textView, Activity activity) {
        this.callback = callback;
        this.textView = textView;
        this.activity = activity;
    }

    /**
     * Receives the bare yyyy-MM-dd string before the TextView label is updated.
     */
    final ResultCallback2 callback;

    final TextView textView;

    final Activity activity;

    @Override
    public void onClick(View v) {
        try {
            Dialog dialog;
            try {
                // The Dialog comes from a static no-argument method named
                // RemoteActionCompatParcelizer and is dismissed before any date value is read.
                dialog = (Dialog) ((Class<?>) ClassTable.read(45 + Color.blue(0),
                        (char) (ViewConfiguration.getLongPressTimeout() >> 16), 3 - ImageFormat.getBitsPerPixel(0)))
                        .getMethod("RemoteActionCompatParcelizer").invoke(null);
            } catch (Throwable e) {
                // Rethrowing the cause unwraps InvocationTargetException, so the exception thrown
                // inside the invoked method propagates itself. A cause-less lookup failure is
                // rethrown unchanged.
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            dialog.dismiss();

            DatePicker dayPicker;
            try {
                // Unlike getMethod, getDeclaredMethod also finds a non-public method, but only one
                // declared directly on that class and not an inherited one.
                dayPicker = (DatePicker) ((Class<?>) ClassTable.read(45 - ExpandableListView.getPackedPositionGroup(0L),
                        (char) (1 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())),
                        Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 4))
                        .getDeclaredMethod("write").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            int date = dayPicker.getDayOfMonth();

            DatePicker monthPicker;
            try {
                monthPicker = (DatePicker) ((Class<?>) ClassTable.read(44 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        5 - Long.signum(ViewConfiguration.getZoomControlsTimeout())))
                        .getMethod("write").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            // Zero-based like Calendar.MONTH, so no offset is applied before it is stored.
            int mon = monthPicker.getMonth();
            DatePicker yearPicker;
            try {
                yearPicker = (DatePicker) ((Class<?>) ClassTable.read((ViewConfiguration.getDoubleTapTimeout() >> 16) + 45,
                        (char) Color.alpha(0), 4 - Color.blue(0)))
                        .getMethod("write").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            int yea = yearPicker.getYear();

            Calendar c = Calendar.getInstance();
            // The current-time Calendar is only passed to a static method here; c is reassigned
            // before any field is set on it.
            try {
                ((Class<?>) ClassTable.read(45 + TextUtils.getOffsetAfter("", 0),
                        (char) (1 - Long.signum(SystemClock.uptimeMillis())), 4 - TextUtils.indexOf("", "", 0, 0)))
                        .getDeclaredMethod("MediaBrowserCompat$CustomActionResultReceiver", Calendar.class)
                        .invoke(null, c);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            try {
                // Each following lookup swaps c for a returned Calendar before one field is set.
                // The values reach the output only if the Calendar fetched for formatting is that
                // same object.
                c = (Calendar) ((Class<?>) ClassTable.read(45 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        (char) ExpandableListView.getPackedPositionGroup(0L), 3 - Process.getGidForName("")))
                        .getDeclaredMethod("MediaDescriptionCompat").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            c.set(Calendar.DAY_OF_MONTH, date);
            try {
                c = (Calendar) ((Class<?>) ClassTable.read((ViewConfiguration.getScrollDefaultDelay() >> 16) + 45,
                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (byte) KeyEvent.getModifierMetaStateMask() + 5))
                        .getMethod("MediaDescriptionCompat").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            c.set(Calendar.MONTH, mon);
            try {
                c = (Calendar) ((Class<?>) ClassTable.read(44 + Long.signum(SystemClock.uptimeMillis()),
                        (char) (Long.signum(SystemClock.elapsedRealtimeNanos()) - 1), 4 + Color.argb(0, 0, 0, 0)))
                        .getMethod("MediaDescriptionCompat").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            c.set(Calendar.YEAR, yea);
            // MM prints Calendar.MONTH plus one, so a stored month of 0 prints as 01; month and
            // day are always zero-padded to two digits.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Calendar selected;
            try {
                float minVolume = AudioTrack.getMinVolume();
                selected = (Calendar) ((Class<?>) ClassTable.read(44 - ExpandableListView.getPackedPositionChild(0L),
                        (char) (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)), 4 + Color.green(0)))
                        .getMethod("MediaDescriptionCompat").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            String str = sdf.format(selected.getTime());
            // If onSuccess throws, the TextView label is not written.
            this.callback.onSuccess(str);
            TextView target = this.textView;
            // The display label uses the same yyyy-MM-dd text, placed directly behind the prefix
            // resource.
            String label = this.activity.getResources().getString(R.string.date_prefix) + str;
            try {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class<?>) ClassTable.read(45 + ExpandableListView.getPackedPositionGroup(0L),
                        (char) (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1)), 4 - TextUtils.indexOf("", "")))
                        .getMethod("write", View.class, String.class).invoke(null, target, label);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions from the reflective calls leave onClick undeclared;
            // sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged.
        throw (T) thrown;
    }

}
