/*
 * Launches SubscriptionActivity, expects setup to end in ClassNotFoundException, and checks the
 * drawerLayout field was already set by then.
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
public class SubscriptionActivityTest {
    @Test
    public void passesItsChecksFramesTheGateThenStopsAtTheHiddenSizeStore() {
        // Held outside the try so the activity can be read after setup throws.
        ActivityController<SubscriptionActivity> controller = Robolectric.buildActivity(SubscriptionActivity.class);
        try {
            controller.setup();
            fail("the screen size is stored through a hidden class");
        } catch (Throwable t) {
            // Exact class comparison, so a wrapped or derived exception fails.
            assertEquals(ClassNotFoundException.class, t.getClass());
        }
        assertNotNull(controller.get().drawerLayout);
    }
}
