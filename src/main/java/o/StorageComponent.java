/*
 * Keeps measurement state in SharedPreferences. Each wrapper binds one key and reads it with a
 * false or zero default, and set writes through apply. The constructor binds the three keys over
 * one preferences object.
 */
package o;

import android.content.SharedPreferences;

/** Measurement's stored state: whether the app is in the background, and the deferred deep link's fetch state. */
class StorageComponent {
    /** A boolean kept under its key. */
    static final class BooleanValue {
        private final SharedPreferences preferences;
        private final String key;

        BooleanValue(SharedPreferences preferences, String key) {
            this.preferences = preferences;
            this.key = key;
        }

        boolean get() {
            // An unset key reads as false.
            return preferences.getBoolean(key, false);
        }

        void set(boolean value) {
            // apply updates memory at once and writes to disk in the background, so a get right
            // after set sees the new value.
            preferences.edit().putBoolean(key, value).apply();
        }
    }

    /** A long kept under its key. */
    static final class LongValue {
        private final SharedPreferences preferences;
        private final String key;

        LongValue(SharedPreferences preferences, String key) {
            this.preferences = preferences;
            this.key = key;
        }

        long get() {
            // An unset retry count reads as 0.
            return preferences.getLong(key, 0L);
        }

        void set(long value) {
            preferences.edit().putLong(key, value).apply();
        }
    }

    final BooleanValue inBackground;
    final BooleanValue deepLinkRetrieved;
    final LongValue deepLinkRetryCount;

    /**
     * All three values share these preferences, so their keys must differ.
     */
    StorageComponent(SharedPreferences preferences) {
        inBackground = new BooleanValue(preferences, "app_backgrounded");
        deepLinkRetrieved = new BooleanValue(preferences, "deferred_attribution_cache_retrieved");
        deepLinkRetryCount = new LongValue(preferences, "deferred_attribution_retry_count");
    }
}
