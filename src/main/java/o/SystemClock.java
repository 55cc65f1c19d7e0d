package o;

import com.google.android.gms.measurement.AppMeasurement;

public final class SystemClock {
    MeasurementCallbacks.Callback read;
    private AppMeasurement measurement;
    private MeasurementListener listener;

    public SystemClock(AppMeasurement appMeasurement, MeasurementCallbacks.Callback callback) {
        this.read = callback;
        this.measurement = appMeasurement;
        this.listener = new MeasurementListener(this);
        // Registration comes last, after the fields the listener may use are set.
        this.measurement.read(this.listener);
    }
}
