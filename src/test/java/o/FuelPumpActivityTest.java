/*
 * Starts FuelPumpActivity, whose setup throws ClassNotFoundException, then checks that its map
 * fragment and status view were already in place. It also checks that an error answer to the
 * transaction status request leaves no status.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FuelPumpActivityTest {
    @Test
    public void startBuildsTheMapScreenThenStopsAtTheHiddenClient() {
        ActivityController<FuelPumpActivity> controller = Robolectric.buildActivity(FuelPumpActivity.class);
        try {
            controller.setup();
            fail("the pump request client is a hidden class");
        } catch (Throwable t) {
            assertEquals(ClassNotFoundException.class, t.getClass());
        }
        FuelPumpActivity activity = controller.get();
        // The map is a platform MapFragment, found through getFragmentManager and not through the
        // support library's manager.
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.map_fragment) instanceof com.google.android.gms.maps.MapFragment);
        assertTrue(activity.findViewById(R.id.status_view) instanceof StatusView);
    }

    @Test
    public void aStatusAnswerWithAnErrorAndNoResultStopsPollingQuietly() {
        ActivityController<FuelPumpActivity> controller = Robolectric.buildActivity(FuelPumpActivity.class);
        try {
            controller.setup();
            fail("the pump request client is a hidden class");
        } catch (Throwable t) {
            assertEquals(ClassNotFoundException.class, t.getClass());
        }
        FuelPumpActivity activity = controller.get();
        // The answer holds only an Error object with an ID and a message, and no result field;
        // tagged as the GetTransactionResultEx reply, it must be handled without throwing.
        activity.onResponse("{\"Error\":{\"ID\":7,\"Message\":\"Pump not available\"}}", "GetTransactionResultEx_tag");
        // transactionStatus stays null, so no status is taken from an error answer.
        assertNull(activity.transactionStatus);
    }
}
