/*
 * Checks that AddressActivity's setup throws ClassNotFoundException, and that by that point the
 * street and zip inputs already exist in its layout.
 */
package o;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest {
    @Test
    public void passesItsChecksAndStopsAtTheHiddenPresenter() {
        ActivityController<AddressActivity> controller = Robolectric.buildActivity(AddressActivity.class);
        try {
            controller.setup();
            fail("the address presenter is a hidden class");
        } catch (Throwable t) {
            // The throwable is the failure message so an unexpected one is shown. The
            // AssertionError from fail() is not a ClassNotFoundException, so it still fails the
            // test.
            assertTrue(String.valueOf(t), t instanceof ClassNotFoundException);
        }
        // the tamper checks passed and the address form was inflated before the stop
        assertNotNull(controller.get().findViewById(R.id.streetInput));
        // Both inputs are looked up on the activity the controller created before setup threw.
        assertNotNull(controller.get().findViewById(R.id.zipInput));
    }
}
