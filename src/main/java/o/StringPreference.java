/*
 * Caches one string stored under a fixed key in the referrer's SharedPreferences. The first get
 * loads it, or null when absent. set writes through with apply, skipping unchanged values unless
 * the WRITE_UNCHANGED_PREFERENCES feature is enabled.
 */
package o;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class StringPreference {
	private final PreferenceStore referrer;
	private final String key;
	private final String defaultValue;
	private String cachedValue;
	private boolean loaded;

	// the passed default is not used; a missing value reads as null
	public StringPreference(PreferenceStore referrer, String key, String defaultValue) {
		this.referrer = referrer;
		Preconditions.checkNotEmpty(key);
		this.key = key;
		this.defaultValue = null;
	}

	public final String get() {
		if (!this.loaded) {
			this.loaded = true;
			cachedValue = referrer.getPreferences().getString(this.key, null);
		}

		return this.cachedValue;
	}

	public final void set(String value) {
		// The comparison uses the cache, which starts as null. Before any get, a set(null) is
		// therefore skipped while the feature is off, even if a value is stored.
		if (referrer.getConfig().isEnabled(Features.WRITE_UNCHANGED_PREFERENCES) || !java.util.Objects.equals(value, this.cachedValue)) {
			SharedPreferences.Editor editor = referrer.getPreferences().edit();
			editor.putString(key, value);
			editor.apply();
			this.cachedValue = value;
		}
	}
}
