/*
 * Starts AddressFormActivity with a "title" extra and expects setup to throw
 * ClassNotFoundException. By then the title text and the rewards list are in place on the
 * activity.
 */
package o;

import static org.junit.Assert.assertEquals;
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

@RunWith(RobolectricTestRunner.class)
public class AddressFormActivityTest {
    @Test
    public void passesItsChecksShowsTheCatalogueAndStopsAtTheHiddenLabeler() {
        // This extra is what the titleText view is checked against below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressFormActivity.class)
                .putExtra("title", "Reward yourself");
        ActivityController<AddressFormActivity> controller = Robolectric.buildActivity(AddressFormActivity.class, intent);
        try {
            controller.setup();
            fail("the search button's labeler is a hidden class");
        } catch (Throwable t) {
            // The AssertionError from fail() is not a ClassNotFoundException, so reaching fail()
            // still fails the test.
            assertTrue(String.valueOf(t), t instanceof ClassNotFoundException);
        }
        // the tamper checks passed and the catalogue body was put in the drawer screen first
        AddressFormActivity activity = controller.get();
        assertEquals("Reward yourself", activity.titleText.getText().toString());
        // The list id comes from AppResources.id, not R.id.
        assertNotNull(activity.findViewById(AppResources.id.rewards_list));
    }
}
