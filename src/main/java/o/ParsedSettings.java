/*
 * Forwards every constructor value unchanged to the crashlytics Settings superclass and adds no
 * fields or methods of its own.
 */
package o;

import com.google.firebase.crashlytics.internal.settings.Settings;

/** The crash-reporting settings that o.SettingsReader builds: served crashlytics' Settings. */
public class ParsedSettings extends Settings {
    /**
     * Package-private, so only classes in package o can create one.
     */
    ParsedSettings(long expiresAtMillis, SessionData sessionData, FeatureFlagData featureFlagData, int settingsVersion,
            int cacheDuration, double onDemandUploadRatePerMinute, double onDemandBackoffBase,
            int onDemandBackoffStepDurationSeconds) {
        // Arguments keep their order, and swapping two values of the same type would still
        // compile.
        super(expiresAtMillis, sessionData, featureFlagData, settingsVersion, cacheDuration,
                onDemandUploadRatePerMinute, onDemandBackoffBase, onDemandBackoffStepDurationSeconds);
    }
}
