/*
 * Starts the rewards screen with a basket id and a ToolbarState under Basket, and expects setup to
 * end in a ClassNotFoundException. It then checks what was built before that: an
 * ExpandableListView as scheme_list, an empty rewardItems list and a still-null rewardsService.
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
public class LoyaltyRewardsActivityTest {
    @Test
    public void passesItsChecksShowsTheRewardsScreenAndStopsAtTheHiddenRewardsClient() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoyaltyRewardsActivity.class)
                .putExtra("basketId", "b-1").putExtra("Basket", new ToolbarState());
        ActivityController<LoyaltyRewardsActivity> controller =
                Robolectric.buildActivity(LoyaltyRewardsActivity.class, intent);
        try {
            controller.setup();
            fail("the rewards client is a hidden class");
        } catch (Throwable t) {
            // Comparing the exact class also rejects the AssertionError from fail, since that
            // error is caught here too.
            assertEquals(ClassNotFoundException.class, t.getClass());
        }
        LoyaltyRewardsActivity screen = controller.get();
        assertTrue(screen.findViewById(R.id.scheme_list) instanceof ExpandableListView);
        assertEquals(0, screen.rewardItems.size());
        // rewardsService is still null, so the failure came before that field was assigned.
        assertNull(screen.rewardsService);
    }
}
