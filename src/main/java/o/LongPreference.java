/*
 * Caches one long stored under a fixed key in the referrer's SharedPreferences. The first get
 * loads the value or the default, and set writes it through with apply.
 */
package o;

import android.content.SharedPreferences;

public final class LongPreference {
	private final PreferenceStore referrer;
	private final String key;
	private final long defaultValue;
	private long cachedValue;
	private boolean loaded;

	public LongPreference(PreferenceStore referrer, String key, long defaultValue) {
		this.referrer = referrer;
		Checks.checkKey(key);
		this.key = key;
		this.defaultValue = defaultValue;
	}

	public final long get() {
		if (!this.loaded) {
			this.loaded = true;
			cachedValue = referrer.getPreferences().getLong(key, defaultValue);
		}
		return cachedValue;
	}

	public final void set(long value) {
		SharedPreferences.Editor editor = referrer.getPreferences().edit();
		editor.putLong(key, value);
		editor.apply();
		// loaded is left unchanged here, so an earlier unloaded get still re-reads the
		// preferences, which apply has already updated in memory.
		cachedValue = value;
	}
}
