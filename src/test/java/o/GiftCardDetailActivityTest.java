/*
 * Sets up GiftCardDetailActivity and checks that, by the time setup throws ClassNotFoundException,
 * the submit button exists and is disabled.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GiftCardDetailActivityTest {
    @Test
    public void editorStartsWithSubmitOffThenStopsAtTheHiddenViewHelper() {
        ActivityController<GiftCardDetailActivity> controller = Robolectric.buildActivity(GiftCardDetailActivity.class);
        try {
            controller.setup();
            fail("the view helper is a hidden class");
        } catch (Throwable t) {
            assertEquals(ClassNotFoundException.class, t.getClass());
        }
        // The button is looked up as a TextView, so the check holds whether the layout uses a
        // Button or a plain text view.
        TextView submit = controller.get().findViewById(R.id.submit_button);
        assertFalse(submit.isEnabled());
    }
}
