/*
 * Starts the location settings screen with a title extra and expects create to end in a
 * ClassNotFoundException. It then inspects the half-built activity: the title shows the extra, the
 * back button is visible and the option box is unchecked.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LocationActivityTest {
    // Location and geofence settings: the tamper checks pass and the screen is bound to its
    // intent, then its stored settings mode is a hidden class.
    @Test
    public void bindsTheSettingsThenStopsAtTheHiddenSettingsMode() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocationActivity.class).putExtra("title", "Location");
        ActivityController<LocationActivity> controller = Robolectric.buildActivity(LocationActivity.class, intent);
        try {
            controller.create();
            // The AssertionError from fail is caught as well, so the exact-class check below is
            // what reports a create that did not throw.
            fail("the settings mode is stored through a hidden class");
        } catch (Throwable t) {
            assertEquals(ClassNotFoundException.class, t.getClass());
        }
        // controller.get still returns the instance after create threw, so the views bound before
        // the failure can be read.
        LocationActivity screen = controller.get();
        assertEquals("Location", screen.titleText.getText().toString());
        assertEquals(View.VISIBLE, screen.backButton.getVisibility());
        assertFalse(screen.optionCheckBox.isChecked());
    }
}
