package o;

/** Told when a wheel's current item changes, with the old and new index (WheelDatePicker). */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
