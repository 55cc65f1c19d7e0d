/*
 * Lays out three NumberPickers in a row for day, month and year, each taking an equal share of the
 * width. Any user change to a wheel runs onWheelChanged. That method first caps the day wheel at
 * the chosen month's length, then reports each wheel's offset from its minimum along with the
 * values themselves. The setters move or widen the wheels without reporting.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

/**
 * DateDialog's three-column date wheel: day, month and year pickers side by side. Each change is
 * reported with the three wheels' positions and the date they show (month 1 to 12).
 */
public class WheelView extends LinearLayout {
    public interface OnWheelChangedListener {
        void onChanged(WheelView view, int first, int second, int third, int day, int month, int year);
    }

    private final NumberPicker dayWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker yearWheel;
    private OnWheelChangedListener listener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        dayWheel = addWheel(context, 1, 31);
        monthWheel = addWheel(context, 1, 12);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // The year wheel starts out holding only the current year; setYear and setMinMaxYears
        // widen it.
        yearWheel = addWheel(context, year, year);
        setLocale(Locale.getDefault());
    }

    private NumberPicker addWheel(Context context, int min, int max) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
                onWheelChanged();
            }
        });
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private void onWheelChanged() {
        // The day wheel never passes the chosen month's last day.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Calendar months count from 0, hence the minus one, and clear() drops the current time.
        // For February 2023 the day maximum becomes 28, and a shown 31 is pulled back to 28.
        calendar.set(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
        dayWheel.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        if (listener != null) {
            // Offsets are value minus minimum: a year wheel starting at 2000 that shows 2005
            // reports 5 as its third value.
            listener.onChanged(this, dayWheel.getValue() - dayWheel.getMinValue(),
                    monthWheel.getValue() - monthWheel.getMinValue(), yearWheel.getValue() - yearWheel.getMinValue(),
                    dayWheel.getValue(), monthWheel.getValue(), yearWheel.getValue());
        }
    }

    public void setDay(int day) {
        dayWheel.setValue(day);
    }

    public void setMonth(int month) {
        monthWheel.setValue(month);
    }

    public void setYear(int year) {
        if (year < yearWheel.getMinValue()) {
            yearWheel.setMinValue(year);
        }
        if (year > yearWheel.getMaxValue()) {
            yearWheel.setMaxValue(year);
        }
        yearWheel.setValue(year);
    }

    /** Month names in the locale's language. */
    public void setLocale(Locale locale) {
        String[] names = new String[12];
        // Only 12 short names are copied, because getShortMonths can hold a 13th, empty entry, and
        // the wheel has exactly 12 values.
        System.arraycopy(DateFormatSymbols.getInstance(locale).getShortMonths(), 0, names, 0, 12);
        monthWheel.setDisplayedValues(names);
    }

    /** The platform wheels always show three rows, the number DateDialog asks for. */
    public void setVisibleItems(int count) {
    }

    public WheelState getWheelState() {
        return new WheelState(yearWheel);
    }

    public void setMinMaxYears(int minYear, int maxYear) {
        // A reversed range such as (2010, 1990), or a minimum of 0 or less, is ignored.
        if (minYear <= 0 || minYear > maxYear) {
            // No range given: the wheel keeps its years.
            return;
        }
        // The minimum drops to 0 first, so the new maximum is never set below the current minimum,
        // which NumberPicker would answer by moving the minimum.
        yearWheel.setMinValue(0);
        yearWheel.setMaxValue(maxYear);
        yearWheel.setMinValue(minYear);
    }

    public void setOnChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }
}
