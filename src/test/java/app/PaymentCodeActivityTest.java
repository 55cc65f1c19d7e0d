/*
 * Checks two paths of PaymentCodeActivity. The first is a full setup with a payment code extra,
 * expected to end in a ClassNotFoundException at the root cause. The second is the email task run
 * by hand on an activity that was only constructed, with doInBackground and onPostExecute called
 * in turn on the test thread before the resulting toast is read.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The payment-code screen passes its checks on a genuine install, then needs the hidden back-end client. */
@RunWith(RobolectricTestRunner.class)
public class PaymentCodeActivityTest {

    @Test
    public void startStopsAtTheHiddenClient() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentCodeActivity.class)
                .putExtra("mobilePaymentCode", "123456");
        try {
            Robolectric.buildActivity(PaymentCodeActivity.class, intent).setup();
            fail("the screen reads its client from a hidden class");
        } catch (Throwable thrown) {
            assertTrue(thrown.toString(), rootCause(thrown) instanceof ClassNotFoundException);
        }
    }

    @Test
    public void aSendWithoutItsClientSaysTheEmailWasNotSent() throws Exception {
        // get without setup leaves the activity uncreated, so onCreate does not run and cannot
        // reach the failure the first test expects.
        PaymentCodeActivity screen = Robolectric.buildActivity(PaymentCodeActivity.class).get();
        java.lang.reflect.Field progress = PaymentCodeActivity.class.getDeclaredField("progressDialog");
        progress.setAccessible(true);
        // The field is filled by reflection with a plain Dialog, since onCreate never ran.
        progress.set(screen, new Dialog(screen));
        PaymentCodeActivity.SendEmailTask task = screen.new SendEmailTask("someone@example.com");
        // The background result goes straight to onPostExecute, and the assertion compares its
        // toast text with the email_send_failed string.
        task.onPostExecute(task.doInBackground());
        assertEquals(screen.getString(R.string.email_send_failed), ShadowToast.getTextOfLatestToast());
    }

    private static Throwable rootCause(Throwable t) {
        while (t.getCause() != null && t.getCause() != t) {
            t = t.getCause();
        }
        return t;
    }
}
