/*
 * Launches SignInActivity, expects setup to end in ClassNotFoundException, then checks that the
 * username and password fields were already inflated.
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
public class SignInActivityTest {
    @Test
    public void startShowsTheFormThenStopsAtTheHiddenHelper() {
        // Kept outside the try so the partly started activity stays reachable after the throw.
        ActivityController<SignInActivity> controller = Robolectric.buildActivity(SignInActivity.class);
        try {
            controller.setup();
            fail("the sign-in helper is a hidden class");
        } catch (Throwable t) {
            // Exact class comparison, so a wrapped or derived exception fails.
            assertEquals(ClassNotFoundException.class, t.getClass());
        }
        assertNotNull(controller.get().findViewById(R.id.username));
        assertNotNull(controller.get().findViewById(R.id.password));
    }
}
