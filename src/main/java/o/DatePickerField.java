/*
 * Shows a date picker dialog and writes the chosen date, never later than today, into one EditText
 * as year-month-day text, keeping its parts for getDate. createDialog must run before a date can
 * be chosen. The listener stores the clamped year, month and day, and getDate turns them into a
 * java.sql.Date.
 */
package o;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import java.sql.Date;
import java.util.Calendar;

public class DatePickerField {
    /**
     * The month is 0-based. They are read when
     * the class loads and read again each time a date is set.
     */
    static int currentYear = Calendar.getInstance().get(Calendar.YEAR);
    static int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
    static int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    private int day;
    private DatePickerDialog dialog;
    private final Activity activity;
    private final int editTextId;
    private int month;
    private final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override // android.app.DatePickerDialog.OnDateSetListener
        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
            // Today is read again here, so the clamp uses the date at selection time rather than
            // at class loading.
            Calendar now = Calendar.getInstance();
            DatePickerField.currentYear = now.get(Calendar.YEAR);
            DatePickerField.currentMonth = now.get(Calendar.MONTH);
            DatePickerField.currentDay = now.get(Calendar.DAY_OF_MONTH);
            // A date after today has each later part cut to today's value separately; e.g. with
            // current month 5 and day 10, picking next year, month 0, day 20 gives this year,
            // month 0, day 10.
            if (year > DatePickerField.currentYear || ((month > DatePickerField.currentMonth && year == DatePickerField.currentYear) || (dayOfMonth > DatePickerField.currentDay && year == DatePickerField.currentYear && month == DatePickerField.currentMonth))) {
                if (year > DatePickerField.currentYear) {
                    year = DatePickerField.currentYear;
                }
                if (dayOfMonth > DatePickerField.currentDay) {
                    dayOfMonth = DatePickerField.currentDay;
                }
                if (month > DatePickerField.currentMonth) {
                    month = DatePickerField.currentMonth;
                }
            }
            // The fields keep the 0-based month, and only the EditText text adds 1, so month 0
            // shows as 01.
            DatePickerField.this.year = year;
            DatePickerField.this.month = month;
            DatePickerField.this.day = dayOfMonth;
            ((EditText) DatePickerField.this.activity.findViewById(DatePickerField.this.editTextId)).setText(String.format("%04d-%02d-%02d", Integer.valueOf(year), Integer.valueOf(DatePickerField.this.month + 1), Integer.valueOf(DatePickerField.this.day)));
        }
    };
    private int year;

    public DatePickerField(Activity activity, int editTextId) {
        this.activity = activity;
        this.editTextId = editTextId;
    }

    public Date getDate() {
        // The fields start at 0, so before any date is set this returns null.
        if (this.year < 1900 && this.month == 0 && this.day == 0) {
            return null;
        }
        // java.sql.Date takes years since 1900 and a 0-based month, which matches how the fields
        // are stored.
        return new Date(this.year - 1900, this.month, this.day);
    }

    public DatePickerDialog createDialog(Activity activity, Boolean isSolidLogin) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        this.dialog = new DatePickerDialog(activity, R.style.DatePickerDialogTheme, this.dateSetListener, year, month, day);
        // Days after today cannot be picked.
        this.dialog.getDatePicker().setMaxDate(new java.util.Date().getTime());
        // isSolidLogin is unboxed, so null throws NullPointerException.
        if (!isSolidLogin.booleanValue()) {
            // Without the flag, the latest selectable date is 13 years before today.
            calendar.set(year - 13, month, day);
            this.dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        }
        return this.dialog;
    }
}
