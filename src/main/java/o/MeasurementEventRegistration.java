/*
 * Ties an AppMeasurement to an analytics connector listener: the constructor stores both, then
 * registers a MeasurementListener that forwards each event to the listener held in read.
 */
package o;

import com.google.android.gms.measurement.AppMeasurement;
import com.google.firebase.analytics.connector.AnalyticsConnector;

public final class MeasurementEventRegistration {
    /**
     * Package-visible so MeasurementListener can read it on every event; while it is null, events
     * are dropped.
     */
    AnalyticsConnector.AnalyticsConnectorListener read;
    private AppMeasurement measurement;
    private MeasurementListener listener;

    public MeasurementEventRegistration(AppMeasurement appMeasurement, AnalyticsConnector.AnalyticsConnectorListener callback) {
        this.read = callback;
        this.measurement = appMeasurement;
        this.listener = new MeasurementListener(this);
        // Registration comes last, after the fields the listener may use are set.
        this.measurement.registerOnMeasurementEventListener(this.listener);
    }
}
