/*
 * Stores a token with the app version and time it was saved, written as JSON by serialize and read
 * back by parse. A string not starting with a brace is taken as a bare token with no version or
 * time. isStale treats a token as expired once seven days have passed or the app version has
 * changed.
 */
package o;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class SavedToken {
    private static final long MAX_AGE_MILLIS = TimeUnit.DAYS.toMillis(7);
    public final String token;
    private final String appVersion;
    private final long timestamp;

    private SavedToken(String token, String appVersion, long timestamp) {
        this.token = token;
        this.appVersion = appVersion;
        this.timestamp = timestamp;
    }

    static SavedToken parse(String tokenData) {
        if (TextUtils.isEmpty(tokenData)) {
            return null;
        }
        // A missing or mistyped token, appVersion or timestamp key throws JSONException, which
        // yields null rather than a partial token.
        if (tokenData.startsWith("{")) {
            try {
                JSONObject json = new JSONObject(tokenData);
                return new SavedToken(
                        json.getString("token"),
                        json.getString("appVersion"),
                        json.getLong("timestamp"));
            } catch (JSONException e) {
                return null;
            }
        }
        // Not JSON: the whole string is the token
        return new SavedToken(tokenData, null, 0);
    }

    static String serialize(String token, String appVersion, long timestamp) {
        try {
            JSONObject json = new JSONObject();
            json.put("token", token);
            json.put("appVersion", appVersion);
            json.put("timestamp", timestamp);
            return json.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    public static String tokenOf(SavedToken savedToken) {
        return savedToken == null ? null : savedToken.token;
    }

    /**
     * A bare token has timestamp 0 and a null appVersion, so for any non-null currentVersion it
     * counts as stale.
     */
    public final boolean isStale(String currentVersion) {
        return java.lang.System.currentTimeMillis() > timestamp + MAX_AGE_MILLIS ||
                !currentVersion.equals(appVersion);
    }
}
