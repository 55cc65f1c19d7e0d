/*
 * Launches SettingsActivity, finds the fingerprint CheckBoxPreference by its key string, checks
 * its title and unchecked start, then checks that ticking it writes true into the default shared
 * preferences under the same key.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Test
    public void showsThePreferencesAndStoresTheFingerprintChoice() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        String key = activity.getString(R.string.pref_key_fingerprint);
        CheckBoxPreference fingerprint = (CheckBoxPreference) activity.findPreference(key);
        assertEquals("Sign in", fingerprint.getTitle().toString());
        assertFalse(fingerprint.isChecked());

        fingerprint.setChecked(true);
        // The default of false means only a stored true passes.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(key, false));
    }
}
