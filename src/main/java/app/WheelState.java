package app;

import android.widget.NumberPicker;

/** The year wheel of a WheelView as DateDialog moves it: its items are the years from first to last. */
public final class WheelState {
    private final NumberPicker wheel;

    WheelState(NumberPicker wheel) {
        this.wheel = wheel;
    }

    public void setCurrentItem(int index) {
        wheel.setValue(wheel.getMinValue() + index);
    }

    public Adapter getAdapter() {
        return new Adapter();
    }

    public final class Adapter {
        public int getItemCount() {
            return wheel.getMaxValue() - wheel.getMinValue() + 1;
        }
    }
}
