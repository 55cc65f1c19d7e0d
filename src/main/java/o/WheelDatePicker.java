/*
 * Builds a three-wheel date picker for day, month and year from an inflated layout and keeps the
 * wheels consistent with one another. Each wheel stores a zero-based index: day and month add 1 to
 * get their value, and the year adds minYear. When a month or year scroll changes the month's
 * length, the day wheel gets a new adapter and adjustDay clamps or restores the day. It uses
 * pendingDay as the user's last chosen day and isUpdating to keep its own moves from counting as
 * user picks. Each scroll ends in notifyDateChanged, which passes old and new values to the
 * registered listeners.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class WheelDatePicker extends LinearLayout {
    private WheelView monthWheel;
    private int minYear;
    private int maxYear;
    private WheelView yearWheel;
    private WheelView dayWheel;
    /**
     * Set only while adjustDay moves the day wheel itself, so the day listener neither updates
     * pendingDay nor sends its own notification.
     */
    private boolean isUpdating;
    /**
     * Last day (1-based) the user scrolled to; it may exceed the current month length, e.g. 31
     * kept while February shows 28, so returning to a 31-day month can restore it.
     */
    private int pendingDay;
    private List<OnDateChangedListener> listeners = new ArrayList<>();

    public WheelDatePicker(Context context) {
        super(context);
        initView(context);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WheelDatePicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Adds new OnDateChangedListener to listen for date picker changes.
     */
    public void addOnDateChangedListener(OnDateChangedListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener is null");
        }
        // The list itself accepts duplicates, so uniqueness rests on this check.
        Assertions.check(!listeners.contains(listener));
        listeners.add(listener);
    }

    private void notifyDateChanged(int oldDay, int oldMonth, int oldYear, int day, int month, int year) {
        if (!listeners.isEmpty()) {
            // Iterates a snapshot so a listener may add listeners during its callback without a
            // ConcurrentModificationException on the live list.
            List<OnDateChangedListener> copyListeners = new ArrayList<>(listeners);
            for (OnDateChangedListener listener : copyListeners) {
                listener.onDateChanged(this, oldDay, oldMonth, oldYear, day, month, year);
            }
        }
    }

    /**
     * Sets the minimum and maximum years for date picker.
     */
    public void setMinMaxYears(int minYear, int maxYear) {
        if (minYear < 0) {
            throw new IllegalArgumentException("minYear");
        }
        if (maxYear < 0) {
            throw new IllegalArgumentException("maxYear");
        }
        if (minYear > maxYear) {
            throw new IllegalArgumentException("minYear should be <= maxYear");
        }
        // The year adapter is rebuilt only when the range actually changes.
        if (this.minYear != minYear || this.maxYear != maxYear) {
            // Read before minYear changes, because getYear adds minYear to the wheel index; e.g.
            // index 30 with minYear 1970 gives 2000, and with a new range 1990..2010 setYear(2000)
            // then selects index 10.
            final int currentYear = getYear();
            this.minYear = minYear;
            this.maxYear = maxYear;
            yearWheel
                    .setViewAdapter(new NumericWheelAdapter(getContext(), minYear, maxYear));
            if (currentYear >= minYear && currentYear <= maxYear) {
                setYear(currentYear);
            } else {
                // A year outside the new range falls back to minYear instead of making setYear
                // throw.
                setYear(minYear);
            }
        }
    }

    /**
     * Returns currently held day value.
     *
     * @return The value, including 1 factored
     */
    public int getDay() {
        // as we include 1, but getter to WheelView returns 0-based value
        return dayWheel.getCurrentItem() + 1;
    }

    /**
     * Returns currently held month value.
     *
     * @return The value, including 1 factored
     */
    public int getMonth() {
        // as we include 1, but getter to WheelView returns 0-based value
        return monthWheel.getCurrentItem() + 1;
    }

    /**
     * Returns currently held year value.
     *
     * @return The value, including minYear factored
     */
    public int getYear() {
        // getter to WheelView returns an index relative to minYear
        return yearWheel.getCurrentItem() + minYear;
    }

    /**
     * Sets the current day value.
     */
    public void setDay(int day) {
        if (day < 1 || day > 31) {
            throw new IllegalArgumentException("day should be between 1 and 31");
        }
        // indexes in lists of days and month are "real" zero-based
        final int month = getMonth();
        // Clamps to the length of the month currently shown; e.g. setDay(31) while April is
        // selected picks day 30.
        day = java.lang.Math.min(day, daysInMonth(getYear(), month));
        dayWheel.setCurrentItem(day - 1);
    }

    /**
     * Sets the current month value.
     * @param month The value, including 1 factored
     */
    public void setMonth(int month) {
        if (month < 1 || month > 12) {
            throw new IllegalArgumentException("month should be between 1 and 12");
        }
        // indexes in lists of days and month are "real" zero-based
        monthWheel.setCurrentItem(month - 1);
    }

    /**
     * Sets the current year value.
     */
    public void setYear(int year) {
        if (year < minYear || year > maxYear) {
            throw new IllegalArgumentException("year should be between minYear and maxYear");
        }
        // The index is relative to minYear, so 2000 with minYear 1970 is index 30.
        yearWheel.setCurrentItem(year - minYear);
    }

    public void setVisibleItems(int items) {
        dayWheel.setVisibleItems(items);
        monthWheel.setVisibleItems(items);
        yearWheel.setVisibleItems(items);
        // The visible item count changes the wheels' height, so a new layout pass is requested.
        requestLayout();
    }

    /**
     * Sets the locale used for month names.
     */
    public void setLocale(Locale locale) {
        if (locale == null) {
            throw new IllegalArgumentException("locale is null");
        }
        // Checked here as well, so an unsupported locale throws IllegalArgumentException before
        // the adapter's own UnsupportedOperationException.
        if (!MonthWheelAdapter.isSupportedLocale(locale)) {
            throw new IllegalArgumentException("Specified locale is not supported yet.");
        }
        ((MonthWheelAdapter) monthWheel.getViewAdapter())
                .setLocale(locale);
        // The adapter's texts change without replacing the adapter, so the wheel must be redrawn
        // explicitly.
        monthWheel.invalidate();
    }

    private void initView(final Context context) {
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.wheel_date_picker, this, true);

        // These defaults must agree with the wheel setup below: year 2000, July and day 15, which
        // also matches pendingDay 15.
        minYear = 1970;
        maxYear = 2070;
        isUpdating = false;
        pendingDay = 15;

        yearWheel = (WheelView) findViewById(R.id.wheel_year);
        yearWheel.setTag("wheelYear");
        yearWheel
                .setViewAdapter(new NumericWheelAdapter(context,
                        minYear, maxYear));
        yearWheel.setCurrentItem(2000 - minYear); // default year is 2000
        yearWheel.setVisibleItems(3);
        // The shadow colour keeps its RGB but gets half its alpha; see withAlpha.
        yearWheel.setShadowsColors(withAlpha(getResources().getColor(
                R.color.wheel_shadow), .5f));
        yearWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Read before the day adapter changes, so the notification reports the day shown
                // before this scroll.
                int oldDay = getDay();
                int oldYear = oldValue + minYear;
                int year = newValue + minYear;
                GregorianCalendar calendar = new GregorianCalendar();
                boolean leap = calendar.isLeapYear(oldYear);
                boolean newLeap = calendar.isLeapYear(year);
                // Only February's length depends on the year, and only when leap status differs;
                // e.g. 29 Feb 2000 to 2001 gives maxDays 28 and oldMaxDays 29, and adjustDay moves
                // the day to 28.
                if (leap != newLeap && 2 == getMonth()) {
                    int maxDays = daysInMonth(year, 2);
                    int oldMaxDays = daysInMonth(oldYear, 2);
                    // Captured before setViewAdapter, so adjustDay sees the day from before the
                    // resize.
                    int currentDay = dayWheel.getCurrentItem();
                    dayWheel.setViewAdapter(new NumericWheelAdapter(context, 1, maxDays));
                    adjustDay(maxDays, oldMaxDays, currentDay + 1, pendingDay);
                }

                int day = getDay();
                int month = getMonth();
                // A year scroll leaves the month unchanged, so the same month is passed as both
                // old and new.
                notifyDateChanged(oldDay, month, oldYear, day, month, year);
            }
        });

        monthWheel = (WheelView) findViewById(R.id.wheel_month);
        monthWheel.setTag("wheelMonth");
        monthWheel.setViewAdapter(new MonthWheelAdapter(context));
        monthWheel.setCurrentItem(6); // july by default
        monthWheel.setVisibleItems(3);
        monthWheel.setShadowsColors(withAlpha(getResources().getColor(
                R.color.wheel_shadow), .5f));
        monthWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                int oldDay = getDay();
                int year = yearWheel.getCurrentItem() + minYear;
                int month = newValue + 1;
                int oldMonth = oldValue + 1;

                int maxDays = daysInMonth(year, month);
                int oldMaxDays = daysInMonth(year, oldMonth);
                // The day wheel is rebuilt only when the month length differs, e.g. March to April
                // (31 to 30), but not January to March.
                if (oldMaxDays != maxDays) {
                    int currentDay = dayWheel.getCurrentItem();
                    dayWheel.setViewAdapter(new NumericWheelAdapter(context, 1, maxDays));
                    adjustDay(maxDays, oldMaxDays, currentDay + 1, pendingDay);
                }

                int day = getDay();
                // A month scroll leaves the year unchanged, so it is passed as both old and new
                // year.
                notifyDateChanged(oldDay, oldMonth, year, day, month, year);
            }
        });

        dayWheel = (WheelView) findViewById(R.id.wheel_day);
        dayWheel.setTag("wheelDay");
        // July 2000 has 31 days, matching the default month and year set above.
        dayWheel.setViewAdapter(new NumericWheelAdapter(context, 1, daysInMonth(2000, 7)));
        dayWheel.setCurrentItem(14); // 15 by default
        dayWheel.setVisibleItems(3);
        dayWheel.setShadowsColors(withAlpha(getResources().getColor(
                R.color.wheel_shadow), .5f));
        dayWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Moves made by adjustDay are skipped, so pendingDay keeps the user's own choice.
                if (!isUpdating) {
                    pendingDay = newValue + 1;
                    int year = getYear();
                    int month = getMonth();
                    notifyDateChanged(oldValue + 1, month, year, pendingDay, month, year);
                }
            }
        });
    }

    /**
     * Keeps the selected day within the new month length.
     *
     * @param newDaysInMonth - count of days in month after scrolling (has already happened if we
     *                       invoke this function)
     * @param oldDaysInMonth - count of days before scrolling assuming that month scroll has not
     *                       taken place yet
     * @param currentDay - day number BEFORE scrolling (1-based)
     * @param pendingDay - last day selected by user (1-based)
     */
    private void adjustDay(int newDaysInMonth, int oldDaysInMonth, int currentDay, int pendingDay) {
        // Example: the user picks 31 January (pendingDay 31). Scrolling to February 2001 gives new
        // 28, old 31 and currentDay 31, so the wheel moves to index 27 (day 28) while pendingDay
        // stays 31. Moving on to March gives new 31, old 28, and currentDay 28 differs from 31,
        // which fits, so index 30 restores day 31. Equal lengths change nothing.
        if (oldDaysInMonth > newDaysInMonth) {
            // Day must be decreased if it exceeds the new limit
            if (currentDay > newDaysInMonth) {
                // Day changed caused by shrinking the view list
                isUpdating = true;
                dayWheel.setCurrentItem(newDaysInMonth - 1);
                isUpdating = false;
            }
        } else if (oldDaysInMonth < newDaysInMonth) {
            // Day should be increased to user value if possible
            if (currentDay != pendingDay) {
                isUpdating = true;
                if (pendingDay <= newDaysInMonth) {
                    dayWheel.setCurrentItem(pendingDay - 1);
                } else {
                    // The remembered day still doesn't fit, e.g. pendingDay 31 on a 30-day month,
                    // so the last day of the month is used.
                    dayWheel.setCurrentItem(newDaysInMonth - 1);
                }
                isUpdating = false;
            }
        }
    }

    /**
     * Returns the live year wheel, so changes made through it act on this picker directly.
     */
    public WheelView getYearWheel() {
        return yearWheel;
    }

    /**
     * Month is 1-based. GregorianCalendar.isLeapYear applies Gregorian rules, so 2000 is a leap
     * year and 1900 is not; every month outside 2, 4, 6, 9 and 11 returns 31, including
     * out-of-range values.
     */
    private static int daysInMonth(int year, int month) {
        final GregorianCalendar calendar = new GregorianCalendar();
        switch (month) {
            case 2:
                return calendar.isLeapYear(year) ? 29 : 28;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            default:
                return 31;
        }
    }

    /**
     * Returns a color resulting from applying given transparency to given source color.
     * @param alpha transparency value in range [0..1]
     */
    private int withAlpha(int srcColor, float alpha) {
        // Only alpha is scaled: an opaque colour (alpha 255) with 0.5 gives round(127.5) = 128.
        return Color.argb(java.lang.Math.round(Color.alpha(srcColor) * alpha), Color.red(srcColor),
                Color.green(srcColor), Color.blue(srcColor));
    }

    /**
     * Keeps the numeric adapter's 1..12 range but replaces each item's text with a month name in
     * the selected locale.
     */
    public static class MonthWheelAdapter extends NumericWheelAdapter {
        private Locale locale;

        public static boolean isSupportedLocale(Locale locale) {
            // Locale.equals compares language, country and variant, so only exact ru_RU and en_US
            // pass and, for example, en_GB is rejected.
            return new Locale("ru", "RU").equals(locale)
                || new Locale("en", "US").equals(locale);
        }

        public void setLocale(Locale locale) {
            if (!isSupportedLocale(locale))  {
                throw new UnsupportedOperationException("Specified locale is not supported yet.");
            }
            this.locale = locale;
        }

        public MonthWheelAdapter(Context context) {
            this(context, new Locale("en", "US"));
        }

        public MonthWheelAdapter(Context context, Locale locale) {
            super(context, 1, 12);
            // setLocale rejects null and unsupported locales, so a constructed adapter always
            // holds one of the two supported locales.
            setLocale(locale);
        }

        @Override
        public CharSequence getItemText(int index) {
            // Indexes outside 0..11 fall through to return null instead of text.
            if (index >= 0 && index < getItemsCount()) {
                int month = index + 1;
                Assertions.check(month >= 1 && month <= 12);
                // ru_RU yields lowercase full Russian month names, while en_US yields three-letter
                // uppercase abbreviations.
                if (locale.equals(new Locale("ru", "RU"))) {
                    switch (month) {
                        case 1:
                            return "январь";
                        case 2:
                            return "февраль";
                        case 3:
                            return "март";
                        case 4:
                            return "апрель";
                        case 5:
                            return "май";
                        case 6:
                            return "июнь";
                        case 7:
                            return "июль";
                        case 8:
                            return "август";
                        case 9:
                            return "сентябрь";
                        case 10:
                            return "октябрь";
                        case 11:
                            return "ноябрь";
                        case 12:
                            return "декабрь";
                    }
                } else if (locale.equals(new Locale("en", "US"))) {
                    switch (month) {
                        case 1:
                            return "JAN";
                        case 2:
                            return "FEB";
                        case 3:
                            return "MAR";
                        case 4:
                            return "APR";
                        case 5:
                            return "MAY";
                        case 6:
                            return "JUN";
                        case 7:
                            return "JUL";
                        case 8:
                            return "AUG";
                        case 9:
                            return "SEP";
                        case 10:
                            return "OCT";
                        case 11:
                            return "NOV";
                        case 12:
                            return "DEC";
                    }
                } else {
                    // setLocale admits only the two locales above, so a constructed adapter never
                    // reaches this branch.
                    Assertions.check(false);
                }
            }
            return null;
        }
    }

    /**
     * Called after each wheel scroll with the previous and new day, month and year, using 1-based
     * days and months and full year numbers.
     */
    public interface OnDateChangedListener {
        void onDateChanged(WheelDatePicker view, int oldDay, int oldMonth, int oldYear, int day, int month, int year);
    }
}
