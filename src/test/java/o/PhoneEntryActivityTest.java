/*
 * Starts the phone entry screen with no intent extras and expects setup to end in a
 * ClassNotFoundException. It then checks that the phone_input view exists anyway.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PhoneEntryActivityTest {
    @Test
    public void phoneEntryBuildsItsLayoutThenStopsAtTheHiddenController() {
        ActivityController<PhoneEntryActivity> controller = Robolectric.buildActivity(PhoneEntryActivity.class);
        try {
            controller.setup();
            fail("the payment controller is a hidden class");
        } catch (Throwable t) {
            assertEquals(ClassNotFoundException.class, t.getClass());
        }
        // controller.get still returns the activity after the failed setup, so this shows the
        // content view was set before the failure.
        assertNotNull(controller.get().findViewById(R.id.phone_input));
    }
}
