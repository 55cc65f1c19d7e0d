/*
 * Opens the catering form with a store and the from-menu flag, lets setup run until it throws
 * ClassNotFoundException, and checks the fields the activity had set up to that point.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The catering order form, as the menu screen's Catering section opens it. */
@RunWith(RobolectricTestRunner.class)
public class CateringOrderActivityTest {
    @Test
    public void passesItsChecksReadsItsLabelsAndStopsAtTheHiddenStateHolder() {
        // The extras are put on the intent before building, so the activity can read them from its
        // intent during setup.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CateringOrderActivity.class)
                .putExtra("store", new StoreInfo()).putExtra("navigate_from_menu_screen", true);
        ActivityController<CateringOrderActivity> controller =
                Robolectric.buildActivity(CateringOrderActivity.class, intent);
        try {
            controller.setup();
            fail("the form's state holder is a hidden class");
        } catch (Throwable t) {
            assertEquals(ClassNotFoundException.class, t.getClass());
        }
        CateringOrderActivity form = controller.get();
        // Both labels are already filled when setup throws, while prefs is still null, which shows
        // the throw comes after the labels and before prefs is assigned.
        assertEquals("Pick Up", form.pickupLabel);
        assertEquals("Delivery", form.deliveryLabel);
        assertNull(form.prefs);
    }
}
