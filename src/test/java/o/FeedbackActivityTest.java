/*
 * Creates FeedbackActivity under Robolectric with an order id and checks what onCreate had already
 * built when it threw ClassNotFoundException.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    // Rating an order: the tamper checks pass and the rating screen is inflated, then the client
    // that sends the ratings is a hidden class.
    @Test
    public void passesItsChecksShowsTheRatingScreenThenStopsAtTheHiddenClient() {
        // The order id is stored under the activity's own EXTRA_ORDER_ID constant, so the test
        // follows any change to that key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class)
                .putExtra(FeedbackActivity.EXTRA_ORDER_ID, "42");
        ActivityController<FeedbackActivity> controller = Robolectric.buildActivity(FeedbackActivity.class, intent);
        try {
            // Only create() is called, so just onCreate runs; start and resume never happen in
            // this test.
            controller.create();
            fail("the feedback client is a hidden class");
        } catch (Throwable t) {
            // The exact-class match fails the test if the exception is wrapped in another
            // throwable.
            assertEquals(ClassNotFoundException.class, t.getClass());
        }
        FeedbackActivity screen = controller.get();
        assertTrue(screen.findViewById(ResourceIds.id.food_star_5) instanceof ImageView);
        // apiClient is still null after the throw, so no client object was stored before onCreate
        // stopped.
        assertNull(screen.apiClient);
    }
}
