package app;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/** Checks whether Play services can serve a client (0 when they can, else the error code). */
final class AvailabilityChecker {
    private final GoogleApiAvailabilityLight availability;

    AvailabilityChecker(GoogleApiAvailabilityLight availability) {
        this.availability = availability;
    }

    int check(Context context, RemoteApi.Client client) {
        return availability.isGooglePlayServicesAvailable(context, client.getMinApkVersion());
    }
}
