/*
 * Runs the favourite stores screen through setup and expects a ClassNotFoundException, thrown
 * unwrapped. The controller is kept so that the partly created activity can still be inspected
 * afterwards for its store list view.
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
public class FavoriteStoreActivityTest {
    @Test
    public void passesItsChecksAndStopsAtTheHiddenBasketController() {
        // Building the controller outside the try keeps the activity reachable after setup throws.
        ActivityController<FavoriteStoreActivity> controller = Robolectric.buildActivity(FavoriteStoreActivity.class);
        try {
            controller.setup();
            fail("the basket controller is a hidden class");
        } catch (Throwable t) {
            // If setup succeeds, the AssertionError from fail is caught here and fails this check.
            assertTrue(String.valueOf(t), t instanceof ClassNotFoundException);
        }
        // the tamper checks passed and the favourites layout was inflated before the stop
        assertNotNull(controller.get().findViewById(R.id.store_list));
    }
}
