/*
 * Runs ComboGroupActivity's setup until it throws ClassNotFoundException, checks that the throw
 * came from inside bindViews, and confirms the combo RecyclerView field was assigned before it.
 */
package o;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ComboGroupActivityTest {
    @Test
    public void passesItsChecksAndStopsAtTheHiddenStyleClass() {
        ActivityController<ComboGroupActivity> controller = Robolectric.buildActivity(ComboGroupActivity.class);
        try {
            controller.setup();
            fail("the title's style goes through a hidden class");
        } catch (Throwable t) {
            assertTrue(String.valueOf(t), t instanceof ClassNotFoundException);
            // Finding bindViews in the printed stack trace ties the failure to view binding rather
            // than to some other step of setup.
            assertTrue(java.util.Arrays.toString(t.getStackTrace()).contains("bindViews"));
        }
        // the combo list was found in the inflated layout before the stop
        assertNotNull(controller.get().recyclerView);
    }
}
