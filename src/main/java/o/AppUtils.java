/*
 * Converts raw values into forms the rest of the code uses. It turns activity codes into lowercase
 * labels, failed HTTP calls into TrackingError values, and the device's location settings and
 * permissions into one yes-or-no answer. The three static methods share no state, and only
 * isLocationEnabled reads from the shared ContextProvider.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import retrofit.RetrofitError;

public class AppUtils {
    /**
     * Maps an activity code to its label. Code 6, code 4 itself and any value outside 0–8 all give
     * "unknown", so activityName(6) and activityName(-1) both return "unknown".
     */
    public static String activityName(int value) {
        if (value == 0) {
            return "in_vehicle";
        }
        if (value == 1) {
            return "on_bicycle";
        }
        if (value == 2) {
            return "on_foot";
        }
        if (value == 3) {
            return "still";
        }
        if (value == 4) {
            return "unknown";
        }
        if (value == 5) {
            return "tilting";
        }
        if (value == 7) {
            return "walking";
        }
        if (value == 8) {
            return "running";
        }
        return "unknown";
    }

    /**
     * Prefers the server's error code in the response body over the HTTP status, and checks the
     * status only when the body has no code or an empty one. For example, a 429 whose body carries
     * "ad-trip-limit-exceeded" maps to TRIP_LIMIT_EXCEEDED, not REQUEST_THROTTLED.
     */
    public static TrackingError mapError(RetrofitError error) {
        String errorCode;
        if (error == null) {
            return TrackingError.UNKNOWN;
        }
        // If there is no body or no error object, errorCode stays null and the status check below
        // decides.
        ErrorBody errorResponse = (ErrorBody) error.getBodyAs(ErrorBody.class);
        if (errorResponse == null || errorResponse.getError() == null) {
            errorCode = null;
        } else {
            errorCode = errorResponse.getError().getCode();
        }
        if (errorCode == null || errorCode.isEmpty()) {
            if (error.getResponse() != null) {
                // 401 and 403 are treated alike, and any other status falls through to UNKNOWN.
                if (error.getResponse().getStatus() == 403 || error.getResponse().getStatus() == 401) {
                    return TrackingError.UNAUTHORIZED;
                }
                if (error.getResponse().getStatus() == 429) {
                    return TrackingError.REQUEST_THROTTLED;
                }
            }
            return TrackingError.UNKNOWN;
        } else if (errorCode.equals("ad-unknown-app-id")) {
            return TrackingError.UNKNOWN_APP_ID;
        } else {
            // Two distinct server codes both map to INVALID_SITE, and any code not matched in this
            // chain ends as UNKNOWN.
            if (errorCode.equals("ad-unknown-site-id")) {
                return TrackingError.INVALID_SITE;
            }
            if (errorCode.equals("ad-start-track-at-invalid-site")) {
                return TrackingError.INVALID_SITE;
            }
            if (errorCode.equals("ad-invalid-tid-format")) {
                return TrackingError.TRACKING_IDENTIFIER_INVALID;
            }
            if (errorCode.equals("ad-trip-limit-exceeded")) {
                return TrackingError.TRIP_LIMIT_EXCEEDED;
            }
            if (errorCode.equals("ad-too-many-destinations")) {
                return TrackingError.TOO_MANY_SITES;
            }
            if (errorCode.equals("ad-start-track-with-track-token-already-terminated")) {
                return TrackingError.TRACK_TOKEN_ALREADY_USED;
            }
            return TrackingError.UNKNOWN;
        }
    }

    /**
     * Returns true only when location is switched on in system settings and, on API 23 or later,
     * both fine and coarse location permissions are granted. A null context gives false.
     */
    public static boolean isLocationEnabled() {
        Context context = ContextProvider.getInstance().getContext();
        if (context == null) {
            return false;
        }
        // From API 19 the location_mode setting decides, and a missing setting is read as 0, which
        // means off. Older versions instead treat an empty list of allowed providers as off.
        if (Build.VERSION.SDK_INT >= 19) {
            int locationMode;
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), "location_mode");
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                locationMode = 0;
            }
            if (locationMode == 0) {
                return false;
            }
        } else if (TextUtils.isEmpty(Settings.Secure.getString(context.getContentResolver(), "location_providers_allowed"))) {
            return false;
        }
        // Below API 23 no runtime permission check is made. A result of 0 from checkSelfPermission
        // is PERMISSION_GRANTED.
        if (Build.VERSION.SDK_INT < 23 || (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0 && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0)) {
            return true;
        }
        return false;
    }
}
