package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;

/** The calendar of DateDialog's calendar mode: the platform date picker, with its day of month as getDay(). */
public class CalendarDatePicker extends DatePicker {
    public CalendarDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getDay() {
        return getDayOfMonth();
    }
}
