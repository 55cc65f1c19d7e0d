/*
 * Opens a platform date dialog on today's date and forwards the chosen date to a single listener.
 * The allowPast and title settings may be set before or after show. apply copies them onto the
 * dialog once it exists, so a setting made before show simply waits until show calls apply.
 */
package o;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

/** Asks for a date in a date dialog opened on today and reports it, with a 1-based month, to its listener. */
public class DatePickerHelper {
    private DateSetListener listener;
    private DatePickerDialog dialog;
    private boolean allowPast = true;
    private String title;

    public interface DateSetListener {
        /**
         * The picker's year, zero-based month and day come first, then the same date again as day,
         * one-based month and year. A March pick gives 2 as secondValue and 3 as month, and
         * dateSelected is always true from this helper.
         */
        void onDateSet(DatePicker target, int firstValue, int secondValue, int thirdValue, int day, int month,
                       int year, boolean dateSelected);
    }

    public void setListener(DateSetListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        Calendar today = Calendar.getInstance();
        dialog = new DatePickerDialog(activity, (view, year, month, day) -> {
            // If no listener is set, the chosen date is dropped.
            if (listener != null) {
                listener.onDateSet(view, year, month, day, day, month + 1, year, true);
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        apply();
        dialog.show();
    }

    /** Without past dates the earliest date offered is today. */
    public void setAllowPast(boolean allowPast) {
        this.allowPast = allowPast;
        apply();
    }

    public void setTitle(String title) {
        this.title = title;
        apply();
    }

    private void apply() {
        if (dialog == null) {
            return;
        }
        if (!allowPast) {
            // The minimum is one second before the current time, so earlier days can't be picked.
            // apply only ever sets the minimum, so turning allowPast back on later leaves an
            // existing minimum in place.
            dialog.getDatePicker().setMinDate(java.lang.System.currentTimeMillis() - 1000);
        }
        if (title != null) {
            dialog.setTitle(title);
        }
    }
}
