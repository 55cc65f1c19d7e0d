// Stand-in for the location SDK's receiver (the SDK is not served): the fused location updates that o.LocationTracker
// requests arrive here and are handed to the tracker.
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.LocationResult;

public class LocationUpdateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (LocationResult.hasResult(intent)) {
            LocationTracker.getInstance().onLocation(LocationResult.extractResult(intent).getLastLocation());
        }
    }
}
