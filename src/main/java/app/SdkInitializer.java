package app;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.maps.MapsInitializer;

/** Initializes the maps SDK before a map or panorama delegate is made. */
final class SdkInitializer {
    private SdkInitializer() {
    }

    static void initialize(Context context) throws ServiceUnavailableException {
        int result = MapsInitializer.initialize(context);
        if (result != ConnectionResult.SUCCESS) {
            throw new ServiceUnavailableException(result);
        }
    }
}
