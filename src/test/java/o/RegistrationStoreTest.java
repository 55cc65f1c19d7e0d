/*
 * Drives RegistrationStore's static state through a Robolectric SharedPreferences file named gcm,
 * checking when an id is written to those preferences and when it is read back from them.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The push registration id: kept in memory, stored when it changes, read back from storage. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationStoreTest {
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("gcm", Context.MODE_PRIVATE);

    /**
     * RegistrationStore keeps its preferences and id in static state, so both are reset after each
     * test; otherwise one test's id or preferences would carry into the next.
     */
    @After
    public void tearDown() {
        RegistrationStore.setPreferences(null);
        RegistrationStore.updateRegistrationId(null);
    }

    @Test
    public void aNewIdIsStoredAndAStoredIdIsReadBack() {
        RegistrationStore.setPreferences(prefs);
        RegistrationStore.updateRegistrationId("token-1");
        assertEquals("token-1", prefs.getString("registration_id", null));

        // With the preferences detached, the update stays in memory only; reattaching them makes
        // getRegistrationId return the stored token-1 again.
        RegistrationStore.setPreferences(null);
        RegistrationStore.updateRegistrationId("");
        assertEquals("", RegistrationStore.getRegistrationId());
        RegistrationStore.setPreferences(prefs);
        assertEquals("token-1", RegistrationStore.getRegistrationId());
    }

    @Test
    public void withoutPreferencesTheIdStaysInMemory() {
        RegistrationStore.updateRegistrationId("token-2");
        assertEquals("token-2", RegistrationStore.getRegistrationId());
        assertNull(prefs.getString("registration_id", null));
    }
}
