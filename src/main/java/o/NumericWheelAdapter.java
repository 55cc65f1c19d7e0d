package o;

import android.content.Context;

/** A wheel's items as the numbers from min to max, both included (WheelDatePicker's day and year wheels). */
public class NumericWheelAdapter extends AbstractWheelAdapter {
    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public CharSequence getItemText(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return Integer.toString(minValue + index);
        }
        return null;
    }

    public int getItemsCount() {
        return maxValue - minValue + 1;
    }

    @Override
    protected CharSequence getItem(int index) {
        return getItemText(index);
    }

    @Override
    public int getCount() {
        return getItemsCount();
    }
}
