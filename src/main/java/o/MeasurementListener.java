/*
 * Adapts AppMeasurement's event callback to the connector listener held by a
 * MeasurementEventRegistration.
 */
package o;

import android.os.Bundle;

import com.google.android.gms.measurement.AppMeasurement;

/** Hands each measurement event that its registration sees on to the registration's connector listener. */
final class MeasurementListener implements AppMeasurement.OnEventListener {
    private final MeasurementEventRegistration owner;

    MeasurementListener(MeasurementEventRegistration owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(String origin, String name, Bundle params, long timestamp) {
        // An event without a name, or one arriving while the registration holds no listener, is
        // dropped; origin and params may be null.
        if (owner.read == null || name == null) {
            return;
        }
        // Repacks the event under the keys origin, name, timestampInMillis and params, with params
        // nested as a bundle.
        Bundle message = new Bundle();
        message.putString("origin", origin);
        message.putString("name", name);
        message.putLong("timestampInMillis", timestamp);
        message.putBundle("params", params);
        owner.read.onMessageTriggered(2, message);
    }
}
