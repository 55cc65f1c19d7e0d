/*
 * Filters measured events by name against the registrar's set of registered events and forwards
 * each match to the registrar's listener as a bundle.
 */
package app;

import android.os.Bundle;

import com.google.android.gms.measurement.AppMeasurement;

/** Hands each measured event that its registrar registered to the registrar's listener. */
final class MeasurementEventListener implements AppMeasurement.OnEventListener {
    private final MeasurementRegistrar registrar;

    MeasurementEventListener(MeasurementRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public void onEvent(String origin, String name, Bundle params, long timestampMillis) {
        // The event is dropped when the listener is missing, the registered set is missing, or the
        // name is not in the set.
        if (registrar.listener == null || registrar.registeredEvents == null || !registrar.registeredEvents.contains(name)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("events", name);
        registrar.listener.onMessageTriggered(2, bundle);
    }
}
