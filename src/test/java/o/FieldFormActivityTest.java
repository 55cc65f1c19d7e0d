/*
 * Sets up FieldFormActivity, whose startup throws ClassNotFoundException from its loadFields step.
 * It then checks the submit button's height and that tapping the button saves the form's answers
 * to shared preferences before the next step throws.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FieldFormActivityTest {
    @Test
    public void laysOutTheFormSavesTheAnswersOnSubmitAndStopsAtHiddenCode() {
        ActivityController<FieldFormActivity> controller = Robolectric.buildActivity(FieldFormActivity.class);
        try {
            controller.setup();
            fail("the fields' styling goes through a hidden class");
        } catch (Throwable t) {
            assertTrue(String.valueOf(t), t instanceof ClassNotFoundException);
            // The stack trace has to include loadFields, which pins the throw to that method
            // rather than to any other point of startup.
            assertTrue(java.util.Arrays.toString(t.getStackTrace()).contains("loadFields"));
        }
        FieldFormActivity form = controller.get();
        Button submit = form.findViewById(R.id.submit_button);
        // the tamper checks passed, and the submit button takes 8.5% of the screen height
        assertEquals((int) (form.getScreenHeight() * 0.085), submit.getLayoutParams().height);
        try {
            submit.performClick();
            fail("the session lookup before the basket is a hidden class");
        } catch (Throwable t) {
            assertTrue(String.valueOf(t), t instanceof ClassNotFoundException);
        }
        // the answers (none here) were saved before the required-field check and the hand-off
        assertEquals("[]", form.getSharedPreferences("FieldPreference", Context.MODE_PRIVATE).getString("fieldform", null));
    }
}
