/*
 * Starts BasketActivity with a ToolbarState under the "Basket" extra and expects setup to throw
 * exactly ClassNotFoundException. It then checks what the screen already holds at that point: an
 * ExpandableListView for rewards, an empty rewards list and a null service.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.widget.ExpandableListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BasketActivityTest {
    @Test
    public void passesItsChecksShowsTheBasketRewardsAndStopsAtTheHiddenClient() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BasketActivity.class)
                .putExtra("Basket", new ToolbarState());
        ActivityController<BasketActivity> controller = Robolectric.buildActivity(BasketActivity.class, intent);
        try {
            controller.setup();
            fail("the basket's client is a hidden class");
        } catch (Throwable t) {
            // The exact-class check also rejects the AssertionError from fail(), which the catch
            // would otherwise swallow.
            assertEquals(ClassNotFoundException.class, t.getClass());
        }
        BasketActivity screen = controller.get();
        assertTrue(screen.findViewById(ResourceIds.id.rewards_list) instanceof ExpandableListView);
        // No rewards have been loaded when setup stops.
        assertEquals(0, screen.getRewards().size());
        // The service field is still unset when setup stops.
        assertNull(screen.service);
    }
}
