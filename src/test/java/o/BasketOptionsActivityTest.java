/*
 * Starts BasketOptionsActivity with a "MenuName" extra and expects setup to throw exactly
 * ClassNotFoundException. The options list is already an ExpandableListView by then, and the
 * special-instructions button is still null.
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
public class BasketOptionsActivityTest {
    @Test
    public void passesItsChecksShowsTheOptionsScreenAndStopsAtTheHiddenBasketClient() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BasketOptionsActivity.class)
                .putExtra("MenuName", "Toppings");
        ActivityController<BasketOptionsActivity> controller =
                Robolectric.buildActivity(BasketOptionsActivity.class, intent);
        try {
            controller.setup();
            fail("the basket client is a hidden class");
        } catch (Throwable t) {
            // Comparing the exact class means the AssertionError from fail() cannot pass as the
            // expected exception.
            assertEquals(ClassNotFoundException.class, t.getClass());
        }
        BasketOptionsActivity options = controller.get();
        assertTrue(options.findViewById(R.id.options_list) instanceof ExpandableListView);
        // The button field has not been assigned when setup stops.
        assertNull(options.specialInstructionsButton);
    }
}
