/*
 * Checks how far AddCardActivity's startup gets: setup must end in exactly ClassNotFoundException,
 * and the card list must already be in the layout by then.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AddCardActivityTest {
    @Test
    public void startShowsTheCardListThenStopsAtTheHiddenTextStyler() {
        ActivityController<AddCardActivity> controller = Robolectric.buildActivity(AddCardActivity.class);
        // Catching Throwable also catches the AssertionError from fail(). The exact-class
        // comparison below still rejects it.
        try {
            controller.setup();
            fail("the text styler is a hidden class");
        } catch (Throwable t) {
            assertEquals(ClassNotFoundException.class, t.getClass());
        }
        // The controller still holds the created activity after the exception, so its views can be
        // inspected.
        assertTrue(controller.get().findViewById(R.id.card_recycler) instanceof CardsRecyclerView);
    }
}
