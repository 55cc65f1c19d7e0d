/*
 * Covers two facts about CardValidationActivity: its setup ends in a ClassNotFoundException, and
 * the manifest maps an action built from the package name to it.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardValidationActivityTest {
    @Test
    public void startStopsAtTheHiddenClient() {
        try {
            Robolectric.buildActivity(CardValidationActivity.class).setup();
            fail("the validation client is a hidden class");
        } catch (Throwable t) {
            assertEquals(ClassNotFoundException.class, t.getClass());
        }
    }

    @Test
    public void theBarcodeAndSubscriptionActionOpensThisScreen() {
        // The action is the app's package name plus a fixed suffix, so resolving it through the
        // package manager shows which activity the manifest registers for that action.
        Intent action = new Intent(RuntimeEnvironment.getApplication().getPackageName() + ".ZiplineiFrameActivity");
        assertEquals(CardValidationActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(action, 0).activityInfo.name);
    }
}
