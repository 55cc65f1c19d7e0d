/*
 * Starts the web page screen with url and title extras and expects setup to fail, with a
 * ClassNotFoundException as the innermost cause of what was thrown.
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

/** The web page screen passes its checks on a genuine install, then needs the hidden back-end client. */
@RunWith(RobolectricTestRunner.class)
public class WebPageActivityTest {

    @Test
    public void startStopsAtTheHiddenClient() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebPageActivity.class)
                .putExtra("url", "https://example.org/").putExtra("title", "Example");
        // Throwable is caught because the failure may come wrapped; if setup succeeds, the
        // AssertionError from fail is also caught here and then fails the instanceof check.
        try {
            Robolectric.buildActivity(WebPageActivity.class, intent).setup();
            fail("the screen asks a hidden class whether to show its loading dialog");
        } catch (Throwable thrown) {
            assertTrue(thrown.toString(), rootCause(thrown) instanceof ClassNotFoundException);
        }
    }

    /**
     * Follows getCause to the deepest throwable; the self-reference check stops on a throwable
     * that names itself as its cause.
     */
    private static Throwable rootCause(Throwable t) {
        while (t.getCause() != null && t.getCause() != t) {
            t = t.getCause();
        }
        return t;
    }
}
