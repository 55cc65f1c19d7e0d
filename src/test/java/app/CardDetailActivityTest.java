/*
 * Starts CardDetailActivity under Robolectric and expects its setup to end in a
 * ClassNotFoundException at the root of the cause chain. It then checks that the card container
 * had already been inflated before that failure.
 */
package app;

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

/** The saved-card screen passes its checks and lays out the card, then sizes it through a hidden class. */
@RunWith(RobolectricTestRunner.class)
public class CardDetailActivityTest {

    @Test
    public void startStopsAtTheHiddenScreenSize() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardDetailActivity.class);
        ActivityController<CardDetailActivity> controller = Robolectric.buildActivity(CardDetailActivity.class, intent);
        try {
            controller.setup();
            // The AssertionError from fail is caught below as well, but its root is not a
            // ClassNotFoundException, so the check there still rejects a setup that completes.
            fail("the screen size comes from a hidden class");
        } catch (Throwable thrown) {
            assertTrue(thrown.toString(), rootCause(thrown) instanceof ClassNotFoundException);
        }
        assertNotNull(controller.get().findViewById(R.id.card_container));
    }

    private static Throwable rootCause(Throwable t) {
        // The walk stops at a throwable with no cause or one that names itself as its cause, so a
        // self-referencing chain cannot loop forever.
        while (t.getCause() != null && t.getCause() != t) {
            t = t.getCause();
        }
        return t;
    }
}
