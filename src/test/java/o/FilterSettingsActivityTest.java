/*
 * Starts FilterSettingsActivity and expects its setup to fail with a ClassNotFoundException thrown
 * from within bindViews.
 */
package o;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterSettingsActivityTest {
    @Test
    public void passesItsChecksAndStopsAtTheHiddenLabelClass() {
        try {
            Robolectric.buildActivity(FilterSettingsActivity.class).setup();
            fail("the footer label goes through a hidden class");
        } catch (Throwable t) {
            Throwable cause = t;
            // The cause chain is walked because the lifecycle may wrap the exception; the loop
            // stops at the first ClassNotFoundException or at the root cause.
            while (cause.getCause() != null && !(cause instanceof ClassNotFoundException)) {
                cause = cause.getCause();
            }
            // Passing String.valueOf(t) as the message shows the outer throwable when no cause in
            // the chain matches.
            assertTrue(String.valueOf(t), cause instanceof ClassNotFoundException);
            // reached after the tamper checks passed and the layout was inflated
            assertTrue(java.util.Arrays.toString(cause.getStackTrace()).contains("bindViews"));
        }
    }
}
