package app;

import com.google.android.gms.measurement.AppMeasurement;

import java.util.HashSet;
import java.util.Set;

public final class MeasurementRegistrar {
    AnalyticsConnection.Listener listener;
    private AppMeasurement measurement;
    Set<String> registeredEvents;
    private MeasurementEventListener measurementListener;

    public MeasurementRegistrar(AppMeasurement appMeasurement, AnalyticsConnection.Listener eventListener) {
        this.listener = eventListener;
        this.measurement = appMeasurement;
        this.measurementListener = new MeasurementEventListener(this);
        // The listener gets this before registeredEvents exists. Nothing run during read may use
        // that set, which is still null.
        this.measurement.read(this.measurementListener);
        this.registeredEvents = new HashSet<>();
    }
}
