/*
 * Checks that EmailReceiptActivity, started with a title extra, has set its title and inflated its
 * item list by the time its lifecycle setup throws ClassNotFoundException.
 */
package o;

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

@RunWith(RobolectricTestRunner.class)
public class EmailReceiptActivityTest {
    @Test
    public void showsTheReceiptScreenThenStopsAtTheHiddenViewHelper() {
        // The "title" extra is the text the activity is expected to put into titleText, as the
        // first assertion below checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmailReceiptActivity.class).putExtra("title", "My receipt");
        ActivityController<EmailReceiptActivity> controller = Robolectric.buildActivity(EmailReceiptActivity.class, intent);
        try {
            // setup() runs create, start and resume in order; when it throws, the half-built
            // activity can still be reached through controller.get().
            controller.setup();
            fail("the view helper is a hidden class");
        } catch (Throwable t) {
            // Matching getClass() exactly fails the test if the exception arrives wrapped in
            // another throwable or is a subclass.
            assertEquals(ClassNotFoundException.class, t.getClass());
        }
        EmailReceiptActivity activity = controller.get();
        assertEquals("My receipt", activity.titleText.getText().toString());
        assertTrue(activity.findViewById(R.id.items_list) instanceof app.ReceiptRecyclerView);
    }
}
