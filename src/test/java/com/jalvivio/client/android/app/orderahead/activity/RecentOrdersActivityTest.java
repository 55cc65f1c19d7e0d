/*
 * Runs the recent orders screen through setup and expects a ClassNotFoundException, thrown
 * unwrapped. It then reads the orders list view from the activity that the controller still holds.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import o.R;

@RunWith(RobolectricTestRunner.class)
public class RecentOrdersActivityTest {
    @Test
    public void passesItsChecksAndStopsAtTheHiddenRequestHandler() {
        // Building the controller outside the try keeps the activity reachable after setup throws.
        ActivityController<RecentOrdersActivity> controller = Robolectric.buildActivity(RecentOrdersActivity.class);
        try {
            controller.setup();
            fail("the order requests go through a hidden class");
        } catch (Throwable t) {
            // If setup succeeds, the AssertionError from fail is caught here and fails this check.
            assertTrue(String.valueOf(t), t instanceof ClassNotFoundException);
        }
        // the tamper checks passed and the orders layout was inflated before the stop
        assertNotNull(controller.get().findViewById(R.id.orders_list));
    }
}
