/*
 * Opens SelectionQuantityActivity with a Place under selection_group_items and a child position of
 * 2, expects the launch to end in ClassNotFoundException and checks the group list was inflated
 * before that.
 */
package o;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SelectionQuantityActivityTest {
    @Test
    public void passesItsChecksAndStopsAtTheHiddenResponseHandler() {
        // the way PriceListAdapter opens it for a selection with options
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectionQuantityActivity.class)
                .putExtra("selection_group_items", new Place())
                .putExtra("ChildPositionArg", 2);
        // The controller is kept outside the try so the activity can still be read after setup
        // throws.
        ActivityController<SelectionQuantityActivity> controller =
                Robolectric.buildActivity(SelectionQuantityActivity.class, intent);
        try {
            controller.setup();
            fail("the response handler is a hidden class");
        } catch (Throwable t) {
            // Uses instanceof, so a subclass of ClassNotFoundException also passes, and the
            // failure message shows the actual throwable when it does not.
            assertTrue(String.valueOf(t), t instanceof ClassNotFoundException);
        }
        // the tamper checks passed and the choice layout was inflated before the stop
        assertNotNull(controller.get().findViewById(R.id.group_list));
    }
}
