/*
 * Starts LoginActivity and expects setup to end in a ClassNotFoundException, found by walking the
 * cause chain inline. It then confirms that the password field was already inflated as a
 * TextInputLayout.
 */
package app;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The login screen passes its checks and builds its form, password field included, then stops at a hidden class. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void startBuildsTheFormThenStopsAtHiddenCode() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent);
        try {
            controller.setup();
            fail("the form's views are set up through a hidden class");
        } catch (Throwable thrown) {
            Throwable t = thrown;
            // Follows causes until none remains or a throwable names itself, since lifecycle
            // wrappers may sit around the underlying error.
            while (t.getCause() != null && t.getCause() != t) {
                t = t.getCause();
            }
            assertTrue(thrown.toString(), t instanceof ClassNotFoundException);
        }
        // This runs after the catch, so it checks views that were created before the failure
        // point.
        assertTrue(controller.get().findViewById(R.id.password_layout) instanceof TextInputLayout);
    }
}
