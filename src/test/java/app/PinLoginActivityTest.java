/*
 * Starts PinLoginActivity with no extras and expects setup to end in a ClassNotFoundException at
 * the root of its cause chain. rootCause finds it by following getCause until that is null or
 * refers back to the same throwable.
 */
package app;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The PIN login screen passes its checks on a genuine install, then needs the hidden back-end client. */
@RunWith(RobolectricTestRunner.class)
public class PinLoginActivityTest {

    @Test
    public void startStopsAtTheHiddenClient() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PinLoginActivity.class);
        try {
            Robolectric.buildActivity(PinLoginActivity.class, intent).setup();
            // The AssertionError from fail lands in the catch as well, and it fails the root-cause
            // check because it has no cause.
            fail("the screen sends the PIN through a hidden client");
        } catch (Throwable thrown) {
            assertTrue(thrown.toString(), rootCause(thrown) instanceof ClassNotFoundException);
        }
    }

    private static Throwable rootCause(Throwable t) {
        while (t.getCause() != null && t.getCause() != t) {
            t = t.getCause();
        }
        return t;
    }
}
