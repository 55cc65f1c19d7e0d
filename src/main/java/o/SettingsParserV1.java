package o;

import com.google.firebase.crashlytics.internal.settings.Settings;

import org.json.JSONObject;

/**
 * The settings parser of settings that carry no version the app knows (served crashlytics keeps its own, the
 * DefaultSettingsJsonTransform, package-private): such settings give the defaults, valid for an hour.
 */
class SettingsParserV1 implements SettingsParser {
    static final int DEFAULT_CACHE_DURATION = 3600;

    @Override
    public ParsedSettings parse(SettingsStore settingsStore, JSONObject jSONObject) {
        return new ParsedSettings(settingsStore.getCurrentTimeMillis() + DEFAULT_CACHE_DURATION * 1000L,
                new Settings.SessionData(8, 4), new Settings.FeatureFlagData(true, false, false), 0,
                DEFAULT_CACHE_DURATION, 10, 1.2, 60);
    }
}
