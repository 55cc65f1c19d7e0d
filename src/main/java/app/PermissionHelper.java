package app;

/**
 * The runtime permissions the location features ask for.
 */
public final class PermissionHelper {

    public static String[] getLocationPermissions() {
        return new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
    }
}
