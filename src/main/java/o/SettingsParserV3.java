package o;

import com.google.firebase.crashlytics.internal.settings.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The settings parser of version 3 settings (served crashlytics keeps its own, the SettingsV3JsonTransform,
 * package-private): the session and feature blocks, the upload rate and back-off, and the expiry that the answer
 * gives or that its cache duration sets from now.
 */
class SettingsParserV3 implements SettingsParser {
    @Override
    public ParsedSettings parse(SettingsStore settingsStore, JSONObject json) throws JSONException {
        int settingsVersion = json.optInt("settings_version", 0);
        int cacheDuration = json.optInt("cache_duration", SettingsParserV1.DEFAULT_CACHE_DURATION);
        JSONObject session = json.optJSONObject("session");
        if (session == null) {
            session = new JSONObject();
        }
        JSONObject features = json.getJSONObject("features");
        long expiresAt = json.has("expires_at") ? json.optLong("expires_at")
                : settingsStore.getCurrentTimeMillis() + cacheDuration * 1000L;
        return new ParsedSettings(expiresAt,
                new Settings.SessionData(session.optInt("max_custom_exception_events", 8),
                        session.optInt("max_complete_sessions_count", 4)),
                new Settings.FeatureFlagData(features.optBoolean("collect_reports", true),
                        features.optBoolean("collect_anrs", false), features.optBoolean("collect_build_ids", false)),
                settingsVersion, cacheDuration, json.optDouble("on_demand_upload_rate_per_minute", 10),
                json.optDouble("on_demand_backoff_base", 1.2),
                json.optInt("on_demand_backoff_step_duration_seconds", 60));
    }
}
