/*
 * Holds a connector listener and an AppMeasurement instance. On construction it creates a
 * MeasurementEventListener bound to itself and registers it with AppMeasurement, then starts an
 * empty string set.
 */
package app;

import com.google.android.gms.measurement.AppMeasurement;

import java.util.HashSet;
import java.util.Set;

public final class MeasurementRegistrar {
    com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener listener;
    private AppMeasurement measurement;
    Set<String> registeredEvents;
    private MeasurementEventListener measurementListener;

    public MeasurementRegistrar(AppMeasurement appMeasurement, com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener eventListener) {
        this.listener = eventListener;
        this.measurement = appMeasurement;
        this.measurementListener = new MeasurementEventListener(this);
        this.measurement.registerOnMeasurementEventListener(this.measurementListener);
        this.registeredEvents = new HashSet<>();
    }
}
