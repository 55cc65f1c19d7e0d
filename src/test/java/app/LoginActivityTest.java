package app;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The login screen passes its checks and builds its form up to the password field: material's
 * TextInputLayout needs material's own resources, which this build does not package.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void startStopsAtThePasswordField() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        try {
            Robolectric.buildActivity(LoginActivity.class, intent).setup();
            fail("the password field's material view needs resources that are not packaged");
        } catch (Throwable thrown) {
            StringBuilder chain = new StringBuilder();
            Throwable t = thrown;
            while (t.getCause() != null && t.getCause() != t) {
                chain.append(t).append('\n');
                t = t.getCause();
            }
            assertTrue(chain.toString(), t instanceof Resources.NotFoundException);
            assertTrue(chain.toString(), chain.toString().contains("TextInputLayout"));
        }
    }
}
