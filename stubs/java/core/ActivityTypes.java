// Stand-in for the location SDK's activity names (the SDK is not served): Play services' activity types by name.
package core;

import com.google.android.gms.location.DetectedActivity;

final class ActivityTypes {
    static String nameOf(int type) {
        switch (type) {
            case DetectedActivity.IN_VEHICLE: return "IN_VEHICLE";
            case DetectedActivity.ON_BICYCLE: return "ON_BICYCLE";
            case DetectedActivity.ON_FOOT: return "ON_FOOT";
            case DetectedActivity.STILL: return "STILL";
            case DetectedActivity.TILTING: return "TILTING";
            case DetectedActivity.WALKING: return "WALKING";
            case DetectedActivity.RUNNING: return "RUNNING";
            default: return "UNKNOWN";
        }
    }
}
