/*
 * Builds the ordering web view screen with no extras and expects setup to fail. The deepest cause
 * must be a ClassNotFoundException whose top stack frame lies in o.ClassLoaderHelper.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The ordering web view passes its checks, then reads its client from a hidden class before it lays out the page. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void startStopsAtTheHiddenClient() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        // The controller is created outside the try so that building it is not part of the
        // expected failure.
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, intent);
        try {
            controller.setup();
            fail("the client comes from a hidden class");
        } catch (Throwable thrown) {
            Throwable cause = rootCause(thrown);
            assertTrue(thrown.toString(), cause instanceof ClassNotFoundException);
            // Frame 0 is where the exception was created, so this pins the failure to that class
            // and not to any other class load.
            assertEquals("o.ClassLoaderHelper", cause.getStackTrace()[0].getClassName());
        }
    }

    /**
     * Same deepest-cause walk as the web page test, stopping at a self-referencing cause.
     */
    private static Throwable rootCause(Throwable t) {
        while (t.getCause() != null && t.getCause() != t) {
            t = t.getCause();
        }
        return t;
    }
}
